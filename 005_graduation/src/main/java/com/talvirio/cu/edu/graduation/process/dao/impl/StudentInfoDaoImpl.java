/*
 * Reads StudentInfo records with HQL: the distinct grades for a graduation year, filtered pages or
 * lists, and a single record by userId. The filtering methods build the where clause with a
 * whereAnd prefix. It starts as " where " and becomes " and " after the first condition, so any
 * subset of filters, including none, gives valid HQL. Each method passes a GraduateStudentQueryDto
 * to BaseDao as the holder of the named parameter values, creating a new one when only a single
 * value is given.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dao.IStudentInfoDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.StudentInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 学生信息Dao实现
 */
@Repository
public class StudentInfoDaoImpl extends BaseDao<StudentInfo> implements IStudentInfoDao {

	/**
	 * Wraps graduateYear in a new DTO so it can bind :graduateYear. It then selects each distinct
	 * grade of students whose graduateGrade is greater than that year, newest grade first. For
	 * example, for 2024 a student with graduateGrade 2025 contributes a grade, but one with 2024
	 * does not.
	 */
	@Override
	public List<StudentInfo> getGradeList(Integer graduateYear) {
		
		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
	
		graduateStudentQueryDto.setGraduateYear(graduateYear);
		
		StringBuffer hql = new StringBuffer();
		hql.append("select distinct grade from StudentInfo where graduateGrade > :graduateYear");
		hql.append(" order by grade desc ");
		List<StudentInfo> gradeList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
		return gradeList;
	}
	
	/**
	 * Returns a page of students with no fixed condition and no order by clause. With no filters
	 * set, the query is just " from StudentInfo" and pages over all rows. Example: with only grade
	 * 2021 set, the query becomes " from StudentInfo  where  grade = :grade".
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Page<StudentInfo> getPage(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) {
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from StudentInfo ");
		
		String whereAnd = " where ";
		
		Integer graduategrade = graduateStudentQueryDto.getGraduateGrade();
		Integer grade = graduateStudentQueryDto.getGrade();
		String departmentId = graduateStudentQueryDto.getDepartmentId();
		String majorId = graduateStudentQueryDto.getMajorId();
		String classId = graduateStudentQueryDto.getClassId();
		String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
		List<String> ids = graduateStudentQueryDto.getIds();
	    
		// graduateGrade and grade filter only when above zero; the string filters skip null, empty
		// or "-1".
		if (graduategrade != null && graduategrade > 0) {
			hql.append(whereAnd + " graduateGrade = :graduateGrade");
			whereAnd = " and ";
		}
		
		if (grade != null && grade > 0) {
			hql.append(whereAnd + " grade = :grade");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(whereAnd + " departmentId = :departmentId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(whereAnd + " majorId = :majorId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(whereAnd + " classId = :classId");
			whereAnd = " and ";
		}
		
		// Rewrites the search text on the caller's DTO with SqlBuilder.LikeAllAndReplace before
		// binding, then matches it against student number or name.
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
			hql.append(whereAnd + " (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
			whereAnd = " and ";
		}
        
		// ids limits the result to the given userId values. A null or empty list adds no limit
		// rather than matching nothing.
		if (ids != null && !ids.isEmpty()) {
			hql.append(whereAnd + " userId in :ids");
			whereAnd = " and ";
		}
		
		Page<StudentInfo> studentInfoPage = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto, pageSize, pageIndex, false);

		return studentInfoPage;
	}
	
	
	/**
	 * Pages over students whose graduateGrade is greater than the DTO's graduateGrade, so that
	 * value must be set. Because the where clause already exists, whereAnd starts as " and ".
	 * Results are ordered by grade descending, then by department, major and class names through
	 * SORT_SIMPLIFIED_CHINESE, then by student number.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Page<StudentInfo> getAdvancePage(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) {
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from StudentInfo where graduateGrade > :graduateGrade ");
		
		String whereAnd = " and ";
		
		Integer grade = graduateStudentQueryDto.getGrade();
		String departmentId = graduateStudentQueryDto.getDepartmentId();
		String majorId = graduateStudentQueryDto.getMajorId();
		String classId = graduateStudentQueryDto.getClassId();
		String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
		List<String> ids = graduateStudentQueryDto.getIds();
	    
		if (grade != null && grade > 0) {
			hql.append(whereAnd + " grade = :grade");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(whereAnd + " departmentId = :departmentId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(whereAnd + " majorId = :majorId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(whereAnd + " classId = :classId");
			whereAnd = " and ";
		}
		
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
			hql.append(whereAnd + " (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
			whereAnd = " and ";
		}
        
		if (ids != null && !ids.isEmpty()) {
			hql.append(whereAnd + " userId in :ids");
			whereAnd = " and ";
		}
		hql.append(" order by grade desc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc ");
		Page<StudentInfo> studentInfoPage = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto, pageSize, pageIndex, false);

		return studentInfoPage;
	}
	
	/**
	 * Applies the same filters as getPage but returns every match as a list, without paging or
	 * ordering. The search text on the DTO is rewritten in place in the same way.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<StudentInfo> getList(GraduateStudentQueryDto graduateStudentQueryDto) {
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from StudentInfo ");
		
		String whereAnd = " where ";
		
		Integer graduategrade = graduateStudentQueryDto.getGraduateGrade();
		Integer grade = graduateStudentQueryDto.getGrade();
		String departmentId = graduateStudentQueryDto.getDepartmentId();
		String majorId = graduateStudentQueryDto.getMajorId();
		String classId = graduateStudentQueryDto.getClassId();
		String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
		List<String> ids = graduateStudentQueryDto.getIds();
	    
		if (graduategrade != null && graduategrade > 0) {
			hql.append(whereAnd + " graduateGrade = :graduateGrade");
			whereAnd = " and ";
		}
		
		if (grade != null && grade > 0) {
			hql.append(whereAnd + " grade = :grade");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(whereAnd + " departmentId = :departmentId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(whereAnd + " majorId = :majorId");
			whereAnd = " and ";
		}

		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(whereAnd + " classId = :classId");
			whereAnd = " and ";
		}
		
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
			hql.append(whereAnd + " (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
			whereAnd = " and ";
		}
        
		if (ids != null && !ids.isEmpty()) {
			hql.append(whereAnd + " userId in :ids");
			whereAnd = " and ";
		}
		
		List<StudentInfo> studentInfoList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);

		return studentInfoList;
	}
	

	/**
	 * Looks up a student by userId through a list query and returns the first row, or null when
	 * none match. If several rows share the userId, which one is returned depends on the unordered
	 * query.
	 */
	@Override
	public StudentInfo getItem(String id){
		
		GraduateStudentQueryDto queryDto  = new GraduateStudentQueryDto();
		queryDto.setUserId(id);
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from StudentInfo where userId = :userId");
		List<StudentInfo> studentInfoList = super.getObjectListByHql(hql.toString(), queryDto);
		
		if(studentInfoList != null && studentInfoList.size() > 0){
			return studentInfoList.get(0);
		}
		return null;
	}
}
