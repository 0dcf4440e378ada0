/*
 * Status of a Result: finished well, failed, or still running.
 */
package com.mitedex.fivesupdater.repository;

public enum ResultStatus {
    SUCCESS,
    FAIL,
    IN_PROGRESS
}
