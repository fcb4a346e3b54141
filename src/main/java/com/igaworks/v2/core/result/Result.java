package com.igaworks.v2.core.result;

/**
 * Base of the SDK's callback results.
 */
public class Result {
}
