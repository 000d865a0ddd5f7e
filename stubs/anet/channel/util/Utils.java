// Stand-in for Alibaba ACCS networking bundled with Umeng push (anet.channel.util, not served): the
// context the ACCS layer sets when push starts. Push does not start here, so it stays null.
package anet.channel.util;

import android.content.Context;

public final class Utils {
    public static Context context;

    private Utils() {
    }
}
