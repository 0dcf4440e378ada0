package com.mitedex.fivesupdater.ble

/**
 * True whenever the versions differ, even when the installed one is newer. A null current version
 * is compared as SemVer().
 */
fun SemVer.requiresUpdate(currentVersion: SemVer?): Boolean {
    return compareTo(currentVersion ?: SemVer()) != 0
}
