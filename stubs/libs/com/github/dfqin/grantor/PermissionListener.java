// Stand-in for Grantor (com.github.dfqin.grantor); the served 2.5 is built on the old support library.
// Told whether the asked-for permissions were granted.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
