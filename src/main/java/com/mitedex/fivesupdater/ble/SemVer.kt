package com.mitedex.fivesupdater.ble

/**
 * A firmware version, major.minor.patch, ordered by those numbers in turn.
 */
data class SemVer(val major: Int = 0, val minor: Int = 0, val patch: Int = 0) : Comparable<SemVer> {

    override fun compareTo(other: SemVer): Int =
        compareValuesBy(this, other, SemVer::major, SemVer::minor, SemVer::patch)

    companion object {
        /** The firmware the updater installs. */
        val LATEST_FIRMWARE = SemVer(1, 6, 0)

        private val VERSION = Regex("""(\d+)(?:\.(\d+))?(?:\.(\d+))?""")

        /** Reads the first version in a firmware revision text, e.g. "1.5.2" or "v1.5". */
        fun parse(text: String): SemVer {
            val match = VERSION.find(text)
                ?: throw IllegalArgumentException("No version in firmware revision \"$text\"")
            val (major, minor, patch) = match.destructured
            return SemVer(major.toInt(), minor.toIntOrNull() ?: 0, patch.toIntOrNull() ?: 0)
        }

        fun isLatestFirmwareVersion(version: SemVer): Boolean = !LATEST_FIRMWARE.requiresUpdate(version)
    }
}

/**
 * True whenever the versions differ, even when the installed one is newer. A null current version
 * is compared as SemVer().
 */
fun SemVer.requiresUpdate(currentVersion: SemVer?): Boolean {
    return compareTo(currentVersion ?: SemVer()) != 0
}
