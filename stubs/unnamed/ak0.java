// Stand-in for the ad SDK's failure reporter: a(e, f) gives the reporter for that SDK identity,
// whose a(Throwable, tag) records the failure in reports.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ak0 {

    public static final List<String> reports = new CopyOnWriteArrayList<>();

    public final String sdk;
    public final int apiLevel;

    private ak0(String sdk, int apiLevel) {
        this.sdk = sdk;
        this.apiLevel = apiLevel;
    }

    public static ak0 a(String sdk, int apiLevel) {
        return new ak0(sdk, apiLevel);
    }

    public void a(Throwable th, String tag) {
        reports.add(sdk + " (API " + apiLevel + ") " + tag + ": " + th);
    }
}
