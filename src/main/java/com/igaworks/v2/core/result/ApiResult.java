/*
 * Declares the base result type through which each SDK call reports success.
 */
package com.igaworks.v2.core.result;

/**
 * Base of the results of the SDK's server calls.
 */
public abstract class ApiResult {
    public abstract boolean isSuccess();
}
