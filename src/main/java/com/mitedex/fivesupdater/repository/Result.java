/*
 * Holds a status, data and reason in final fields with no checks: any may be null, and which are
 * set depends on the producer, for example IN_PROGRESS with a device and no reason.
 */
package com.mitedex.fivesupdater.repository;

/**
 * The outcome of an operation: its status, the data it produced and, on failure, the reason.
 */
public class Result<D, R> {

    private final ResultStatus status;
    private final D data;
    private final R reason;

    public Result(ResultStatus status, D data, R reason) {
        this.status = status;
        this.data = data;
        this.reason = reason;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public D getData() {
        return data;
    }

    public R getReason() {
        return reason;
    }
}
