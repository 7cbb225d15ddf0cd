/*
 * Saves a new student update log entry through BaseDao after giving it an id.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentUpdateLogDao;
import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;

import org.springframework.stereotype.Repository;

@Repository
public class StudentUpdateLogDaoImpl extends BaseDao<StudentUpdateLog> implements IStudentUpdateLogDao {

    @Override
    public void add(StudentUpdateLog studentUpdateLog) {
        // Overwrites any logId the caller set with IdGenerator.uuid() before the save.
        studentUpdateLog.setLogId(IdGenerator.uuid());
        super.saveObject(studentUpdateLog);
    }
}
