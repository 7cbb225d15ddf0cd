/*
 * Loads the maintained student-count records for a set of class ids in one academic year and
 * semester. It runs one HQL query per batch of ids and joins the batches into a single list.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IClassStudentSizeDao;
import com.talvirio.po.cu.edu.courseplan.ClassStudentSize;

import java.util.ArrayList;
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
        // A null or empty id list returns null rather than an empty list, so callers must check
        // for null.
        if (idList == null || idList.size() == 0) {
            return null;
        }
        StringBuffer hql = new StringBuffer("from ClassStudentSize WHERE academicYear=:academicYear and semesterCode=:semesterCode and classId in :list");

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("academicYear", academicYear);
        param.put("semesterCode", semesterCode);
        List<ClassStudentSize> result = new ArrayList<ClassStudentSize>();
        // Each pass rebinds the shared list parameter to a slice of at most 1000 ids. For 2500 ids
        // the slices are 0–999, 1000–1999 and 2000–2499, so three queries run.
        for (int i = 0; i < idList.size(); i += 1000) {
            param.put("list", idList.subList(i, Math.min(i + 1000, idList.size())));
            List<ClassStudentSize> part = super.getObjectListByHql(hql.toString(), param);
            if (part != null) {
                result.addAll(part);
            }
        }
        return result;
    }
}
