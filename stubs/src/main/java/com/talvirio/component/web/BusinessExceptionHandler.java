/*
 * Stand-in for the maker's framework: hands a BusinessException, which the code never catches,
 * to the client as a ResultResponse with its code and message.
 */
package com.talvirio.component.web;

import com.talvirio.component.exception.BusinessException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class BusinessExceptionHandler {

	@ExceptionHandler(BusinessException.class)
	public ResultResponse handle(BusinessException e) {
		ResultResponse result = new ResultResponse();
		result.setCode(e.getCode());
		result.setMsg(e.getMessage());
		return result;
	}
}
