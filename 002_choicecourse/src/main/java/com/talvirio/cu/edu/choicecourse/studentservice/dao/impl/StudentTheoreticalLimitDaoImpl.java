/*
 * Loads one theoretical limit by its theoretical task identifier through BaseDao.getObjectById.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentTheoreticalLimitDao;
import com.talvirio.po.cu.edu.choicecourse.StudentTheoreticalLimit;

import org.springframework.stereotype.Repository;

@Repository
public class StudentTheoreticalLimitDaoImpl extends BaseDao<StudentTheoreticalLimit> implements IStudentTheoreticalLimitDao {

    @Override
    public StudentTheoreticalLimit getItem(String theoreticalTaskId) {
        // Whatever getObjectById returns for the identifier is cast to StudentTheoreticalLimit.
        return  (StudentTheoreticalLimit)super.getObjectById(StudentTheoreticalLimit.class,
                theoreticalTaskId);
    }
}
