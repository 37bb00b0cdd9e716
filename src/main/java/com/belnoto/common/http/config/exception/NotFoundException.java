/*
 * Declares an empty class that extends nothing and has no members.
 */
package com.belnoto.common.http.config.exception;

public class NotFoundException{
}
