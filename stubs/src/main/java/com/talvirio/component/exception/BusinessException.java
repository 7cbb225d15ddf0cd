/*
 * Stand-in for the maker's framework class com.talvirio.component.exception.BusinessException.
 */
package com.talvirio.component.exception;

public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public BusinessException(String msg) {
		this(1, msg);
	}

	public BusinessException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
