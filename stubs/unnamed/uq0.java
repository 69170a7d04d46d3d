// Stand-in for the ad SDK's per-API-level web view helpers: the web client, a response with
// status and headers, the cookie manager and the dialog theme.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public abstract class uq0 {

    public abstract lx0 createClient(ix0 listener, zj3 slot, boolean enabled);

    public abstract WebResourceResponse createResponse(String mimeType, String encoding,
            int statusCode, String reason, Map<String, String> headers, InputStream responseBody);

    public abstract CookieManager getCookieManager(Context context);

    public abstract int getDialogTheme();
}
