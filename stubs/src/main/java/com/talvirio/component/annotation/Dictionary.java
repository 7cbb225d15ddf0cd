/*
 * Stand-in for the maker's framework annotation: the field holds a code of dictionary `code`,
 * whose name DictionaryCache writes into `targetField`.
 */
package com.talvirio.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Dictionary {

	String code();

	String targetField();
}
