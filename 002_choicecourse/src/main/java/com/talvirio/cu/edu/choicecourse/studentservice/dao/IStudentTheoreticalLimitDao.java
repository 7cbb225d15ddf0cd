/*
 * Declares a single theoretical-limit lookup keyed by a theoretical task identifier.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.po.cu.edu.choicecourse.StudentTheoreticalLimit;

public interface IStudentTheoreticalLimitDao {

    public StudentTheoreticalLimit getItem(String theoreticalTaskId);

}
