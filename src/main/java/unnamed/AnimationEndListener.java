package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

	public final boolean reverse;
	public final FloatingActionButtonImpl host;
	public final FloatingActionButtonImpl.InternalVisibilityChangedListener endAction;

	public AnimationEndListener (FloatingActionButtonImpl host, boolean reverse, FloatingActionButtonImpl.InternalVisibilityChangedListener endAction) {

		this.host = host;
		this.reverse = reverse;
		this.endAction = endAction;
	}

	@Override
	public void onAnimationStart (Animator animation) {

		// While running, animState is 2 and currentAnimator holds the animation; both are reset at the end.
		host.view.internalSetVisibility(0, reverse);
		host.animState = 2;
		host.currentAnimator = animation;
	}

	@Override
	public void onAnimationEnd (Animator animation) {

		// Cleared before endAction runs, so the action sees no animation in progress.
		host.animState = 0;
		host.currentAnimator = null;

		if (endAction != null) {
			// A non-null endAction must be an OnShownListenerWrapper, otherwise ClassCastException.
			OnShownListenerWrapper wrapper = (OnShownListenerWrapper) endAction;
			wrapper.listener.onShown(wrapper.button);
		}
	}
}
