/*
 * Declares an empty class with no properties or methods.
 */
package com.bradevik.electInvoice.entity

class Message
