/*
 * Builds deduplicated dropdown lists for the teacher who is logged in: the courses they teach,
 * those courses together with practice items, and the classes under one chosen course. Each method
 * first writes the session user's id into the caller's query object as the teacher id, then runs
 * that query through one or both DAOs. Each row is copied into a result object, which is appended
 * only if no earlier entry matches it on every compared field. The first occurrence therefore
 * wins, and the DAO's ordering is kept. When a DAO returns null, the method returns an empty list
 * rather than null.
 */
package com.talvirio.cu.edu.courseplan.common.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.courseplan.common.business.ITeacherCourseBusiness;
import com.talvirio.cu.edu.courseplan.common.dao.ITeacherServiceSeclectCourseDao;
import com.talvirio.cu.edu.courseplan.common.dao.ITeacherServiceSeclectPracticeDao;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherQueryDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherSelectCourseDto;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.po.cu.edu.courseplan.TeacherServiceSelectCourse;
import com.talvirio.po.cu.edu.courseplan.TeacherServiceSelectPractice;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 
 * 教师
 *  实现
 */
@Service
public class TeacherCourseBusinessImpl implements ITeacherCourseBusiness {
    /**
     * Reads the theory-course rows. All three methods use it, so the same filters apply to each
     * list.
     */
    @Resource
    private ITeacherServiceSeclectCourseDao courseDao;

    /**
     * Reads the practice rows. They are used for the combined list and for class lookups whose
     * type is not theory.
     */
    @Resource
    private ITeacherServiceSeclectPracticeDao practiceDao;

    @Override
    public List<TeacherSelectCourseDto> getSelectCourses(TeacherQueryDto queryDto) {
	// The teacher id always comes from the session, so any teacherId the caller set on the query
	// object is replaced, and the caller sees the new value afterwards.
	UserSession userSession = UserSessionContext.getUserSession();
	UserInfo userInfo = userSession.getUserInfo();
	queryDto.setTeacherId(userInfo.getUserId()); // 设置查询对象的教师id

	List<TeacherSelectCourseDto> selectDtos = new ArrayList<TeacherSelectCourseDto>();

	List<TeacherServiceSelectCourse> courses = courseDao.getSelectCourses(queryDto);
	if (courses != null) { // 当前教师的记录不为空
	    for (TeacherServiceSelectCourse course : courses) {
		TeacherSelectCourseDto selectDto = new TeacherSelectCourseDto();
		// Spring's copyProperties takes the source first and the target second. It copies each
		// readable row property onto the DTO property of the same name.
		BeanUtils.copyProperties(course, selectDto);
		boolean isExist = false;
		// Linear scan over the entries kept so far, so the work grows with the square of the row
		// count. Only course id, number, name and type are compared, so rows for one course under
		// several teaching classes collapse into a single entry.
		for (TeacherSelectCourseDto selDto : selectDtos) {
		    // 查询结果去重
		    if (selDto.getCourseId().equals(selectDto.getCourseId())
			    && selDto.getCourseNo().equals(selectDto.getCourseNo())
			    && selDto.getCourseName().equals(selectDto.getCourseName())
			    && selDto.getCourseOrTache().equals(selectDto.getCourseOrTache())) {
			isExist = true;
			break;
		    }
		}
		if (!isExist) {
		    selectDtos.add(selectDto);
		}
	    }
	    return selectDtos;
	}
	return selectDtos;
    }

    @Override
    public List<TeacherSelectCourseDto> getSelectCoursePractice(TeacherQueryDto queryDto) {
	UserSession userSession = UserSessionContext.getUserSession();
	UserInfo userInfo = userSession.getUserInfo();
	queryDto.setTeacherId(userInfo.getUserId()); // 设置查询对象的教师id

	List<TeacherSelectCourseDto> selectDtos = new ArrayList<TeacherSelectCourseDto>();

	List<TeacherServiceSelectCourse> courses = courseDao.getSelectCourses(queryDto);
	// Both queries run with the same criteria, including the session teacher id, before either
	// result is processed.
	List<TeacherServiceSelectPractice> practices = practiceDao.getSelectPractice(queryDto);
	if (courses != null) { // 当前教师的记录不为空
	    for (TeacherServiceSelectCourse course : courses) {
		TeacherSelectCourseDto selectDto = new TeacherSelectCourseDto();
		BeanUtils.copyProperties(course, selectDto);
		boolean isExist = false;
		for (TeacherSelectCourseDto selDto : selectDtos) {
		    // 查询结果去重
		    if (selDto.getCourseId().equals(selectDto.getCourseId())
			    && selDto.getCourseNo().equals(selectDto.getCourseNo())
			    && selDto.getCourseName().equals(selectDto.getCourseName())
			    && selDto.getCourseOrTache().equals(selectDto.getCourseOrTache())) {
			isExist = true;
			break;
		    }
		}
		if (!isExist) {
		    selectDtos.add(selectDto);
		}
	    }
	}
	// Practice rows are checked against a list that already holds the theory courses. A practice
	// row whose four fields equal a course entry is dropped, so courses come first and new
	// practice entries follow.
	if (practices != null) {
	    for (TeacherServiceSelectPractice practice : practices) {
		TeacherSelectCourseDto selectDto = new TeacherSelectCourseDto();
		BeanUtils.copyProperties(practice, selectDto);
		boolean isExist = false;
		for (TeacherSelectCourseDto selDto : selectDtos) {
		    // 查询结果去重
		    if (selDto.getCourseId().equals(selectDto.getCourseId())
    			    && selDto.getCourseNo().equals(selectDto.getCourseNo())
    			    && selDto.getCourseName().equals(selectDto.getCourseName())
    			    && selDto.getCourseOrTache().equals(selectDto.getCourseOrTache())) {
    			isExist = true;
    			break;
    		    }
		}
		if (!isExist) {
		    selectDtos.add(selectDto);
		}
	    }
	    return selectDtos;
	}
	return selectDtos;
    }

    @Override
    public List<SelectDto> getClassSelect(TeacherQueryDto queryDto) {
	UserSession userSession = UserSessionContext.getUserSession();
	UserInfo userInfo = userSession.getUserInfo();
	queryDto.setTeacherId(userInfo.getUserId());

	List<SelectDto> selectDtos = new ArrayList<SelectDto>();

	// With a single argument, isNoneBlank treats "  " as missing. Without both a course id and a
	// type, no query runs and the empty list is returned.
	if (StringUtils.isNoneBlank(queryDto.getCourseId()) && queryDto.getCourseOrTache() != null) {
	    // Only a value equal to CourseOrTache.Course's value takes the theory path. Any other
	    // non-null value queries the practice table.
	    if (queryDto.getCourseOrTache().equals(CourseOrTache.Course.getValue())) {
		// 选择的是理论课，查询理论课表
		List<TeacherServiceSelectCourse> courses = courseDao.getSelectCourses(queryDto);
		if (courses != null) {
		    for (TeacherServiceSelectCourse course : courses) {
			SelectDto selectDto = new SelectDto();
			// The duplicate check below compares this name and value pair, so two rows with the
			// same class number and task id produce one option.
			selectDto.setName(course.getTeachingClassNo()); // 教学班编号
			selectDto.setValue(course.getTheoreticalTaskId()); // 理论任务id

			boolean isExist = false;
			for (SelectDto selDto : selectDtos) {
			    // 查询结果去重
			    if (selDto.getName().equals(selectDto.getName())
				    && selDto.getValue().equals(selectDto.getValue())) {
				isExist = true;
				break;
			    }
			}
			if (!isExist) {
			    selectDtos.add(selectDto);
			}
		    }
		    return selectDtos;
		}
	    } else {
		// 选择的是实践课，查询实践表
		List<TeacherServiceSelectPractice> practices = practiceDao.getSelectPractice(queryDto);
		if (practices != null) {
		    for (TeacherServiceSelectPractice practice : practices) {
			SelectDto selectDto = new SelectDto();
			// Practice options are labelled and keyed by class rather than by teaching class and
			// task.
			selectDto.setName(practice.getClassName()); // 班级名称
			selectDto.setValue(practice.getClassId()); // 班级id

			boolean isExist = false;
			for (SelectDto selDto : selectDtos) {
			    // 查询结果去重
			    if (selDto.getName().equals(selectDto.getName())
				    && selDto.getValue().equals(selectDto.getValue())) {
				isExist = true;
				break;
			    }
			}
			if (!isExist) {
			    selectDtos.add(selectDto);
			}
		    }
		    return selectDtos;
		}
	    }
	}
	// Reached when the course id or the type is missing, or when the chosen DAO returned null.
	return selectDtos;
    }
}
