/*
 * Numeric codes for file types in the file service, where JPG is 1.
 */
package com.talvirio.metadata.enumeration.filesystem;

/**
 * @description 文件服务中文件的类型
 */
public enum FileInfoType {
	JPG(1);

	private final int code;

	FileInfoType(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
}
