package com.v8090.dev.http;

/**
 * Base of request parameter holders.
 */
public class BaseRequest {
}
