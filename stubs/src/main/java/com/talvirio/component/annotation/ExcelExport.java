/*
 * Stand-in for the maker's framework annotation: a field written as a column by ExportExcel
 * (columns in field order, header `name`, column `width` when above 0).
 */
package com.talvirio.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelExport {

	String name() default "";

	int width() default 0;
}
