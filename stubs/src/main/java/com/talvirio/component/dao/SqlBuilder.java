/*
 * Stand-in for the maker's framework class com.talvirio.component.dao.SqlBuilder.
 */
package com.talvirio.component.dao;

public class SqlBuilder {

	/**
	 * 包含匹配的 LIKE 参数: 转义 \ % _ (H2 的默认转义符为 \), 两端加 %; 已是此形式的不再处理
	 */
	public static String LikeAllAndReplace(String s) {
		if (s == null || (s.length() > 1 && s.startsWith("%") && s.endsWith("%"))) {
			return s;
		}
		return "%" + s.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
	}
}
