/*
 * Stand-in for the maker's framework class com.talvirio.component.web.ResultResponse:
 * the JSON body of the controllers, code 0 on success.
 */
package com.talvirio.component.web;

public class ResultResponse {

	private int code;

	private String msg;

	private Object data;

	public ResultResponse() {
	}

	public ResultResponse(Object data) {
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
