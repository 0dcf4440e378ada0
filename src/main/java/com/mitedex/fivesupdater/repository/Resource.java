/*
 * Has the same fields and accessors as Result; the subtype only marks a value that a repository
 * keeps and republishes, like the connected device.
 */
package com.mitedex.fivesupdater.repository;

/**
 * A value the repositories publish for observers (such as the connected device), with the status
 * and reason of its last change.
 */
public class Resource<D, R> extends Result<D, R> {

    public Resource(ResultStatus status, D data, R reason) {
        super(status, data, reason);
    }
}
