package com.bradevik.electInvoice.base
