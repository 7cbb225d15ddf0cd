/*
 * Describes one imported photo by file id, name, numeric type and size, plus a message field that
 * stays null until its setter is called.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

/**
 * 导入的一张照片(已上传到文件服务); message 为导入失败的原因
 */
public class ImportPhotoDto {

	private String fileId;

	private String fileName;

	private Integer fileType;

	/**
	 * A Long wrapper, so a size beyond the int range fits, and an unknown size is null.
	 */
	private Long fileSize;

	private String message;

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Integer getFileType() {
		return fileType;
	}

	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	}

	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
