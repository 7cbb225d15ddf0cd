/*
 * Data access for the student setting record: updates and id lookups go straight to BaseDao, and
 * getSingleList treats the table as holding one setting row.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingDao;
import com.talvirio.po.cu.edu.studentarchives.StudentSetting;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class StudentSettingDaoImpl extends BaseDao<StudentSetting> implements IStudentSettingDao {

    @Override
    public void update(StudentSetting studentSetting) {
        super.updateObject(studentSetting);
    }

    @Override
    public StudentSetting getItem(String settingId) {
        return super.getObjectById(StudentSetting.class, settingId);
    }

    @Override
    public StudentSetting getSingleList() {
        // The HQL has no order by, so if several rows exist, get(0) returns whichever one the
        // database lists first.
        String hql = "from StudentSetting";
        List<StudentSetting> list = super.getObjectListByHql(hql, null);
        return list.get(0);
    }
}
