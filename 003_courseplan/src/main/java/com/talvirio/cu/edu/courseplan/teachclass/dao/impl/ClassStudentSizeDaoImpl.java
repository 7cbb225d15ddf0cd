package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IClassStudentSizeDao;
import com.talvirio.po.cu.edu.courseplan.ClassStudentSize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 班级人数维护表持久层服务类
 */
@Repository
public class ClassStudentSizeDaoImpl extends BaseDao<ClassStudentSize> implements IClassStudentSizeDao {

    @Override
    public List<ClassStudentSize> getList(List<String> idList, Integer academicYear, String semesterCode) {
        if (idList == null || idList.size() == 0) {
            return null;
        }
        StringBuffer hql = new StringBuffer("from ClassStudentSize WHERE academicYear=:academicYear and semesterCode=:semesterCode and classId in :list");

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("academicYear", academicYear);
        param.put("semesterCode", semesterCode);
        param.put("list", idList);

        return super.getObjectListByHql(hql.toString(), param);
    }
}
