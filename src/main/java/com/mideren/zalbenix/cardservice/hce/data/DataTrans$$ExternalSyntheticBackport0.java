/*
 * Declares an empty final class with no fields or methods.
 */
package com.mideren.zalbenix.cardservice.hce.data;

public final class DataTrans$$ExternalSyntheticBackport0 {}
