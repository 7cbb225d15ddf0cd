package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.ClassStudentSize;

import java.util.List;

/**
 * 班级人数维护表持久层接口
 */
public abstract interface IClassStudentSizeDao {

    /**
     * 获取人数设置列表  根据学期、班级id
     *
     * @param Integer academicYear, String semesterCode, List<String> idList
     * @return List<ClassStudentSize>
     */
    public abstract List<ClassStudentSize> getList(List<String> idList, Integer academicYear, String semesterCode);

}
