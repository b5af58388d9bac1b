/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradevik.electInvoice.util;

public class CommonUtil {
}
