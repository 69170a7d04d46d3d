/*
 * API 21 variant supplying a py0 client and building WebResourceResponse with status, reason and
 * headers. It also provides CookieManager access and the Material alert dialog theme.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.ads.internal.zzp;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class WebViewCompat extends uq0 {
    @Override
    public final lx0 createClient(ix0 listener, zj3 slot, boolean enabled) {
        return new py0(listener, slot, enabled);
    }

    @Override
    public final WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reason, Map<String, String> headers, InputStream responseBody) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reason, headers, responseBody);
    }

    @Override
    public final CookieManager getCookieManager(Context context) {
        // When oq0.e() is true, null is returned without touching CookieManager.
        if (oq0.e()) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            a20.c("Failed to obtain CookieManager.", th);
            pp0 pp = zzp.zzkt();
            ak0.a(pp.e, pp.f).a(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
