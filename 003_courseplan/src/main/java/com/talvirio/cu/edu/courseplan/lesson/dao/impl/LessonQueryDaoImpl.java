/*
 * Reads LessonQuery rows for a semester, either as a full list or as one page, with a single
 * filter set and the caller's data-access scope. Both public methods delegate to getHql, which
 * fills the supplied parameter map while it builds a DISTINCT constructor query, so the string and
 * the map must be used together. When no handing status is given, results default to the PASS
 * status. A non-system account in batch mode sees only the departments and commencement units
 * returned by DataAuthorityUtils.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.lesson.dao.ILessonQueryDao;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.metadata.enumeration.courseplan.HandingType;
import com.talvirio.po.cu.edu.courseplan.LessonQuery;
import com.talvirio.udf.department.dao.IDepartmentDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class LessonQueryDaoImpl extends BaseDao<LessonQuery> implements ILessonQueryDao {

	@Resource
	private IDepartmentDao departmentDao;
    	
	@Override
	public Page<LessonQuery> getPagedList(LessonQueryDto query) {
		
		// A missing year or semester yields null instead of a page.
		if(query==null || query.getAcademicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return null;
		
		Map<String,Object> param = new HashMap<String,Object>();		
		StringBuffer hql = getHql(query, param);
		// The total row count is taken from the size of the full, unpaged result, so the query
		// runs twice and every matching row is loaded once.
		int totalRow = super.getObjectListByHql(hql.toString(), param).size();
		Page<LessonQuery> page = super.getObjectListByHql(hql.toString(), param, query.getPageSize(), query.getPageIndex(), false);
		if(page!=null){
			// This replaces whatever total the paged call set with the size of the full list.
			page.setTotalRows(totalRow);
		}
		return page;
	}

	@Override
	public List<LessonQuery> getList(LessonQueryDto query) {
		if(query==null || query.getAcademicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return null;
		
		Map<String,Object> param = new HashMap<String,Object>();
		StringBuffer hql = getHql(query, param);
		return super.getObjectListByHql(hql.toString(), param);
	}
	
	/**
	 * Builds the HQL and fills param in step. Each optional filter adds its clause only when the
	 * DTO supplies a value, and the string always ends with the newest-first ordering.
	 */
	private StringBuffer getHql(LessonQueryDto query,Map<String,Object> param){
		StringBuffer hql = new StringBuffer(
				"select DISTINCT new LessonQuery(adjustShutId, courseName, courseNo, teachingClassNo,");
		hql.append("adjustShutType, adjustShutOption, adjustBeforeClassRoom, adjustToClassRoom,");
		hql.append("adjustBeforeSection, adjustToSection, adjustBeforeWeek, adjustWeek,");
		hql.append(
				"adjustToWeek, adjustBeforeTeacher, beforeTeacherName, adjustToTeacher,");
		hql.append("afterTeacherName, userName, userNo, createTime,");
		hql.append(
				"disposeTime, disposeName, disposeNo, handingStatus, createUserId) from LessonQuery where 1=1 and academicYear =:academicYear and semesterCode=:semesterCode");
		param.put("academicYear", query.getAcademicYear());
		param.put("semesterCode", query.getSemesterCode());
		// A null status defaults to PASS, -1 means any status, and any other value must match
		// exactly; for example, status 0 adds handingStatus = 0.
		if (query.getHandingStatus() == null) {
			hql.append(" and handingStatus =:handingStatus");
			param.put("handingStatus", HandingType.PASS.getValue());
		} else if (query.getHandingStatus() != -1) {
			hql.append(" and handingStatus =:handingStatus");
			param.put("handingStatus", query.getHandingStatus());
		}
		if (StringUtils.isNotBlank(query.getCourse())) {
			hql.append(" and (courseName like :course or courseNo like :course)");
			param.put("course", SqlBuilder.LikeAllAndReplace(query.getCourse()));
		}

		if (StringUtils.isNotBlank(query.getTeacher())) {
			// The name is matched against the teacher either before or after the adjustment.
			hql.append(" and (beforeTeacherName like :teacher or afterTeacherName like :teacher)");
			param.put("teacher", SqlBuilder.LikeAllAndReplace(query.getTeacher()));
		}

		// An explicit department other than "-1" is matched exactly, not with like.
		if (StringUtils.isNotBlank(query.getDepartment()) && !query.getDepartment().equals("-1")) {
			// The added false condition makes the whole query return nothing, even though the
			// department equality is still appended after it.
			if (query.getIsBatch() != 0 && !DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(query.getDepartment())
					&& !DataAuthorityUtils.getCommencementUnitList().contains(query.getDepartment())) {//无权限
				hql.append(" and 1 != 1");
			}
			hql.append(" and department =:department");
			param.put("department", query.getDepartment());
		} else if (query.getIsBatch() != 0 && !DataAuthorityUtils.isSystemAccount()) {
			List<String> list = new ArrayList<String>();
			List<String> departList = DataAuthorityUtils.getDepartmentList();
			List<String> commencementList = DataAuthorityUtils.getCommencementUnitList();
			if (departList != null && departList.size() > 0) {
				list.addAll(departList);
			}
			if (commencementList != null && commencementList.size() > 0) {
				list.addAll(commencementList);
			}
			if (list != null && list.size() > 0) {
				hql.append(" and department in:departmentList");
				param.put("departmentList", list);
			} else {
				hql.append(" and 1 != 1");
			}
		}

		// The teacher id is matched with like against both the before and the after teacher
		// fields.
		if (StringUtils.isNotBlank(query.getTeacherId())) {
			hql.append(" and (adjustBeforeTeacher like :teacherId or adjustToTeacher like :teacherId)");
			param.put("teacherId", SqlBuilder.LikeAllAndReplace(query.getTeacherId()));
		}
		
		if(query.getAdjustType()!= null && query.getAdjustType()!=-1){
			hql.append(" and adjustShutType =:adjustType");
			param.put("adjustType", query.getAdjustType());
		}
		
		if(StringUtils.isNotBlank(query.getUserName())){
			hql.append(" and (userName like :userName or userNo like :userName)");
			param.put("userName", SqlBuilder.LikeAllAndReplace(query.getUserName()));
		}
		
		// This uses the same option mapping as the lesson list: "1" to "4" pick the WEEK, SECTION,
		// ROOM or TEACHER option array from StringUtil.
		if(StringUtils.isNotBlank(query.getAdjustOption()) && !query.getAdjustOption().equals("-1")){
        	List<Integer> optionList = new ArrayList<Integer>();
        	if(query.getAdjustOption().equals("1")){
        		optionList.addAll(Arrays.asList(StringUtil.WEEK_OPTION));
        	}else if(query.getAdjustOption().equals("2")){
        		optionList.addAll(Arrays.asList(StringUtil.SECTION_OPTION));
        	}else if(query.getAdjustOption().equals("3")){
        		optionList.addAll(Arrays.asList(StringUtil.ROOM_OPTION));
        	}else if(query.getAdjustOption().equals("4")){
        		optionList.addAll(Arrays.asList(StringUtil.TEACHER_OPTION));
        	}
        	
        	hql.append(" and adjustShutOption in :optionList");
            param.put("optionList", optionList);
        }
		
		hql.append(" order by createTime desc");
		return hql;
	}
}
