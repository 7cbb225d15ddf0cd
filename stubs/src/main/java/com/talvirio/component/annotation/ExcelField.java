/*
 * Stand-in for the maker's framework annotation: a String field read as a column by ImportExcel
 * (columns in field order, header `name`), checked for `notNull` and against each `rule`.
 */
package com.talvirio.component.annotation;

import com.talvirio.metadata.enumeration.common.ImportRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelField {

	String name();

	boolean notNull() default false;

	ImportRule[] rule() default {};
}
