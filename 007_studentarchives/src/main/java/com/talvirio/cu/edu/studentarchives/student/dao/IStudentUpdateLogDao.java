/*
 * Declares a single write operation that stores a log entry for a change to a student's
 * information or status.
 */
package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;

public interface IStudentUpdateLogDao {

	/**
	 * 新增学生信息，异动变更日志信息记录
	 * 
	 * @param studentUpdateLog
	 */
	public void add(StudentUpdateLog studentUpdateLog);
}
