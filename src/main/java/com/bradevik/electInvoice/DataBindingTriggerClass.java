/*
 * Declares an empty public class with only the implicit default constructor.
 */
package com.bradevik.electInvoice;

public class DataBindingTriggerClass {

}
