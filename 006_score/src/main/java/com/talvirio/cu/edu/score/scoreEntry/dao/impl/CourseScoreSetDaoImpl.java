/*
 * Reads and writes CourseScoreSet records. getItem fetches the first-test setting for one course,
 * class, semester and year. getListByParameters filters on whichever query fields are present, and
 * getCourseScoreSetByParameters reuses it to return a result only when exactly one row matches.
 * add and update pass entities directly to the BaseDao save and update helpers.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreSetDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.po.cu.edu.score.CourseScoreSet;

import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CourseScoreSetDaoImpl extends BaseDao<CourseScoreSet> implements ICourseScoreSetDao {

    /**
     * 获取属性数据
     */
    @Override
    public CourseScoreSet getItem(CourseScoreSetDto dto) {
        // The DTO must supply courseId, classId, semesterCode and academicYear, because all four
        // conditions are appended every time.
        StringBuilder sb = new StringBuilder();
        sb.append("Select c from  CourseScoreSet c where 1=1");
        // Each of these blocks always runs, so none of the four filters is optional.
        if (true) {
            sb.append(" and c.courseId =:courseId ");
        }

        if (true) {
            sb.append(" and c.classId =:classId");
        }

        if (true) {
            sb.append(" and c.semesterCode =:semesterCode");
        }

        if (true) {
            sb.append(" and c.academicYear =:academicYear");
        }
        // The score type is concatenated into the HQL as a literal instead of a bound parameter.
        // Only FirstTest settings can match.
        sb.append((" and c.scoreType = "+ ScoreType.FirstTest.getValue()) + " ");

        return super.getSingeObjectByHql(sb.toString(), dto, false);
    }

    /**
     * 添加课程计分新建属性
     */
    @Override
    public void add(CourseScoreSet dto) {
        // The given entity is handed straight to the inherited save helper, with no checks for
        // duplicates.
        super.saveObject(dto);
    }

    /**
     * 修改更新课程计分属性信息
     */
    @Override
    public void update(CourseScoreSet dto) {
        // The given entity is handed straight to the inherited update helper.
        super.updateObject(dto);
    }

    /**
     * 获取当前课程的计分属性列表
     * @param courseScoreSetQueryDto
     * @return
     */
    @Override
    public List<CourseScoreSet> getListByParameters(CourseScoreSetQueryDto courseScoreSetQueryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select css from CourseScoreSet css ");
        // The left join keeps settings that have no scoreRegimen. Only css is selected, so each
        // result is a CourseScoreSet.
        sb.append(" left join css.scoreRegimen sr ");
        sb.append(" where 1=1 ");
        // A null DTO skips all filters and returns every setting.
        if (courseScoreSetQueryDto != null) {
            if (courseScoreSetQueryDto.getAcademicYear() != null) {
                sb.append(" and css.academicYear =:academicYear ");
            }

            if (StringUtils.isNotBlank(courseScoreSetQueryDto.getSemesterCode())) {
                sb.append(" and css.semesterCode =:semesterCode ");
            }

            if (StringUtils.isNotBlank(courseScoreSetQueryDto.getCourseId())) {
                sb.append(" and css.courseId =:courseId ");
            }

            if (StringUtils.isNotBlank(courseScoreSetQueryDto.getClassId())) {
                sb.append(" and css.classId =:classId ");
            }

            // scoreType is only null-checked, while the string fields use isNotBlank, so blank
            // strings are ignored.
            if (courseScoreSetQueryDto.getScoreType() != null) {
                sb.append(" and css.scoreType =:scoreType ");
            }
        }

        List<CourseScoreSet> list = super.getObjectListByHql(sb.toString(), courseScoreSetQueryDto);
        return list;
    }

    /**
     * 查询单条数据
     * @param courseScoreSetQueryDto
     * @return
     */
    @Override
    public CourseScoreSet getCourseScoreSetByParameters(CourseScoreSetQueryDto courseScoreSetQueryDto) {
        List<CourseScoreSet> list = getListByParameters(courseScoreSetQueryDto);
        // Returns a value only for exactly one match. For example, zero rows or two rows both
        // produce null, so callers cannot tell "missing" from "ambiguous".
        if(list != null && list.size() == 1) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public CourseScoreSet getItemById(String courseScoreSetId) {
        // Loads by primary key through the inherited helper.
        return super.getObjectById(CourseScoreSet.class,courseScoreSetId);
    }

}
