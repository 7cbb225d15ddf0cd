/*
 * Queries Lesson adjustment records for a semester, giving a filtered, paged list, a count of
 * pending items, and a lookup by id. getPagedList builds the HQL and a named-parameter map side by
 * side. It appends a clause and its value only for each filter the DTO supplies, then sorts newest
 * first. Both query methods return an empty marker, a null page or a zero count, when the academic
 * year or semester code is missing.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.lesson.dao.ILessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.metadata.enumeration.courseplan.HandingType;
import com.talvirio.po.cu.edu.courseplan.Lesson;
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
public class LessonDaoImpl extends BaseDao<Lesson> implements ILessonDao {

	@Resource
	private IDepartmentDao departmentDao;
	
	@Override
	public Page<Lesson> getPagedList(LessonQueryDto query) {
		// Academic year and semester code are required; without either no query runs, and the
		// caller gets null rather than an empty page.
		if(query==null || query.getAcademicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return null;
		
		Map<String,Object> param = new HashMap<String,Object>();		
		StringBuffer hql = new StringBuffer("from Lesson where 1=1 and academicYear =:academicYear and semesterCode=:semesterCode");
		param.put("academicYear", query.getAcademicYear());
		param.put("semesterCode", query.getSemesterCode());	
		
		
		// The course, teacher, department and user name filters use like with the value passed
		// through SqlBuilder.LikeAllAndReplace; blank text adds no filter.
		if(StringUtils.isNotBlank(query.getCourse())){
			hql.append(" and (courseName like :course or courseNo like :course)");
			param.put("course", SqlBuilder.LikeAllAndReplace(query.getCourse()));
		}
		
		// The teacher filter matches only the teacher name before the adjustment, not the name
		// after it.
		if(StringUtils.isNotBlank(query.getTeacher())){
			hql.append(" and beforeTeacherName like :teacher");
			param.put("teacher",SqlBuilder.LikeAllAndReplace(query.getTeacher()));
		}
			
		if(StringUtils.isNotBlank(query.getDepartment())){
			hql.append(" and beforeTeacherDepartment like :department");
			param.put("department", SqlBuilder.LikeAllAndReplace(query.getDepartment()));
		}else if(query.getIsBatch() != 0){
			departmentDao.getList();
		}
		
		// Both null and -1 mean any adjustment type; for example, adjustType 2 adds adjustShutType
		// = 2.
		if(query.getAdjustType()!= null && query.getAdjustType()!=-1){
			hql.append(" and adjustShutType =:adjustType");
			param.put("adjustType", query.getAdjustType());
		}
		
		if(query.getHandingStatus()!=null && query.getHandingStatus()!=-1){
			hql.append(" and handingStatus =:handingStatus");
			param.put("handingStatus", query.getHandingStatus());
		}
		
		if(StringUtils.isNotBlank(query.getUserName())){
			hql.append(" and (userName like :userName or userNo like :userName)");
			param.put("userName", SqlBuilder.LikeAllAndReplace(query.getUserName()));
		}
		
		// An isBatch of 0 keeps only lessons whose batchAdjustShutId is null, meaning lessons not
		// tied to a batch adjustment. Any other value returns both kinds.
		if(query.getIsBatch() == 0){
			hql.append(" and batchAdjustShutId is null ");
		}
		
		// Options "1" to "4" select the WEEK, SECTION, ROOM or TEACHER option array from
		// StringUtil, and the record's adjustShutOption must be one of those values. A value of
		// "-1" or blank text adds no filter.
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
		return super.getObjectListByHql(hql.toString(), param, query.getPageSize(), query.getPageIndex(), false);
	}

	@Override
	public long getUnHandingCount(LessonQueryDto query) {
		if(query==null || query.getAcademicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return 0;
		
		// Only the required year and semester and the PENDING status are applied here; the DTO's
		// other filters do not affect this count.
		StringBuffer hql = new StringBuffer("select count(*) from Lesson where 1=1 and academicYear =:academicYear and semesterCode=:semesterCode and handingStatus =:handingStatus");
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("academicYear", query.getAcademicYear());
		param.put("semesterCode", query.getSemesterCode());
		param.put("handingStatus", HandingType.PENDING.getValue());
		
		return super.getCountByHql(hql.toString(), param);
	}

	@Override
	public Lesson getItem(String id) {
		// A blank id returns null without a lookup.
		if(StringUtils.isBlank(id))
			return null;
		
		return (Lesson) super.getObjectById(Lesson.class, id);
	}

	

}
