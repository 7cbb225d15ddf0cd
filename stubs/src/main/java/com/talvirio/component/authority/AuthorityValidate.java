/*
 * Stand-in for the maker's framework annotation: the permission codes of a handler. The platform's
 * permission store is not rebuilt, so nothing enforces them here.
 */
package com.talvirio.component.authority;

import com.talvirio.metadata.enumeration.common.AuthCode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorityValidate {

	AuthCode[] value();
}
