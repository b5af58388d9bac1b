// Stand-in for the Sunmi external printer library (com.sunmi.externalprinterlibrary): a failed printer read or write.
package com.sunmi.externalprinterlibrary.api;

public class PrinterException extends Exception {

    public PrinterException(String message) {
        super(message);
    }
}
