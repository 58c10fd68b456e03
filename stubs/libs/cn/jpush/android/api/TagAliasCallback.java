// Stand-in for the JPush SDK (cn.jpush.android), which is not served and needs an app key and native libraries:
// told how setting an alias went (code 0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
