/*
 * Marker interface with no members, parameterised by a View subclass.
 */
package unnamed;

import android.view.View;

public interface ViewTarget<T extends View> {}
