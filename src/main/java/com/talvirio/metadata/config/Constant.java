package com.talvirio.metadata.config;

/**
 * 常量
 */
public class Constant {

	/** 导出时一次取出的最多行数 */
	public static final int EXPORT_MAX_SIZE = 100000;
}
