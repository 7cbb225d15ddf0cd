/*
 * Builds a filtered HQL query over StudentSettingFields and hands it, with a parameter dto, to
 * BaseDao; update passes straight through.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingFieldsDao;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentSettingFieldsDaoImpl extends BaseDao<StudentSettingFields> implements IStudentSettingFieldsDao {

    @Override
    public void update(StudentSettingFields studentSettingFields) {
        super.updateObject(studentSettingFields);
    }

    @Override
    public List<StudentSettingFields> getList(StudentSettingFieldsDto studentSettingFieldsDto) {
        StringBuffer hql = new StringBuffer();
        // The 1=1 seed lets every later filter start with "and", whichever filters turn out to be
        // present.
        hql.append("from StudentSettingFields where 1=1 ");
        // A fresh dto carries only the values whose placeholders get appended, so named parameters
        // and HQL stay matched; the argument itself must not be null.
        StudentSettingFieldsDto param = new StudentSettingFieldsDto();
        // A null, empty or whitespace-only settingId adds no filter.
        if (StringUtils.isNoneBlank(studentSettingFieldsDto.getSettingId())) {
            param.setSettingId(studentSettingFieldsDto.getSettingId());
            hql.append(" and settingId =:settingId");
        }
        if (studentSettingFieldsDto.getIsOpen() != null) {
            param.setIsOpen(studentSettingFieldsDto.getIsOpen());
            hql.append(" and isOpen =:isOpen");
        }
        if (studentSettingFieldsDto.getIsEnabled() != null) {
            param.setIsEnabled(studentSettingFieldsDto.getIsEnabled());
            hql.append(" and isEnabled =:isEnabled");
        }
        // Example: settingId s1, isOpen null, isEnabled set gives "where 1=1  and settingId
        // =:settingId and isEnabled =:isEnabled"; with all three absent, every row is listed.
        return super.getObjectListByHql(hql.toString(), param);

    }
}
