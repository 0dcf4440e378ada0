/*
 * Pairs an optional file with an optional error message, either possibly null.
 */
package com.mitedex.fivesupdater.ui.steptwo

import java.io.File

data class FileInfo(val file: File?, val error: String?)
