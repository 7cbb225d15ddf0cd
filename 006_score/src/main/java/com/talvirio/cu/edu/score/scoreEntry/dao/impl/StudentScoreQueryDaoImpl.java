/*
 * Reads StudentScoreQuery rows through four HQL builders that share one pattern. Each starts from
 * an always-true 1 = 1, appends a clause for each non-empty StudentScoreQueryDto field, writes any
 * rewritten LIKE text back to the dto and hands the dto to a BaseDao helper. The paged query adds
 * a department data-authority limit for non-system accounts. The full list adds a release-status
 * filter and sorts the newest year first. The grouped query returns only distinct course type and
 * attribute pairs. The last method fetches scores for a list of student ids in batches of 1000 and
 * concatenates the results.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStudentScoreQueryDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.po.cu.edu.score.StudentScoreQuery;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentScoreQueryDaoImpl extends BaseDao<StudentScoreQuery> implements IStudentScoreQueryDao {

	/**
	 * 教学质量-学生学习课程信息表-分页
	 */
	@Override
	public Page<StudentScoreQuery> getPagedList(StudentScoreQueryDto queryDto, int pageIndex, int pageSize) {
		
		StringBuffer hql = new StringBuffer();
		
		hql.append(" from StudentScoreQuery where 1 = 1");
		
		// The dto's academicYear and semesterCode filter the studyAcademicYear and
		// studySemesterCode columns.
		if(queryDto.getAcademicYear() != null ){
			  hql.append(" and studyAcademicYear = :academicYear");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getSemesterCode())){
			  hql.append(" and studySemesterCode = :semesterCode");
		}
		
		if(queryDto.getGrade() != null){
			  hql.append(" and grade = :grade");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId())){
			  hql.append(" and departmentId = :departmentId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getMajorId())){
			  hql.append(" and majorId = :majorId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getClassId())){
			  hql.append(" and classId = :classId");
		}
		
		//根据学号或学生姓名查询
		if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName())){
			queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		
		//根据课程名称或课程编号查询
		if(StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())){
			queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
			hql.append(" and (courseNo LIKE :courseOrTacheName or courseName LIKE :courseOrTacheName)");
		}
		
		//根据用户Id查询
		if(StringUtils.isNoneBlank(queryDto.getUserId())){
			  hql.append(" and userId = :userId");
		}
		
		if(queryDto.getCourseOrTache() != null ){
			  hql.append(" and courseOrTache = :courseOrTache");
		}
		
		// The score range on finalPercentageScore includes both ends, and either bound may be null
		// to leave that side open.
		if(queryDto.getFinalTotalScoreBegin() != null ){
			  hql.append(" and finalPercentageScore >= :finalTotalScoreBegin");
		}
		
		if(queryDto.getFinalTotalScoreEnd() != null ){
			  hql.append(" and finalPercentageScore <= :finalTotalScoreEnd ");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())){
			  hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		
		//系统管理员账户不受权限控制
		if(!DataAuthorityUtils.isSystemAccount()){
			//权限控制
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			// An empty department list appends 1!=1, so an account with no departments sees no
			// rows instead of all rows. Otherwise the list is set on the dto for the in clause.
			if(departmentIdList.size()==0){
				hql.append(" AND 1!=1 ");
			}else{
				queryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}

		// Study year ascends here while study semester descends, unlike getList, which sorts both
		// descending. pageSize is passed ahead of pageIndex.
		hql.append(" order by studyAcademicYear,studySemesterCode desc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
		
		Page<StudentScoreQuery> pageResult = super.getObjectListByHql(hql.toString(), queryDto,pageSize ,pageIndex,false);
		
		return pageResult;
	}

	/**
	 * 教学质量-学生学习课程信息表-列表
	 */
	@Override
	public List<StudentScoreQuery> getList(StudentScoreQueryDto queryDto) {
		// Applies the same filters as getPagedList, but with no paging and no department
		// data-authority limit. It also filters on releaseStatus when that is set.
		StringBuffer hql = new StringBuffer();
		
		hql.append(" from StudentScoreQuery where 1 = 1");
		
		if(queryDto.getAcademicYear() != null ){
			  hql.append(" and studyAcademicYear = :academicYear");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getSemesterCode())){
			  hql.append(" and studySemesterCode = :semesterCode");
		}
		
		if(queryDto.getGrade() != null){
			  hql.append(" and grade = :grade");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId())){
			  hql.append(" and departmentId = :departmentId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getMajorId())){
			  hql.append(" and majorId = :majorId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getClassId())){
			  hql.append(" and classId = :classId");
		}
		
		//根据学号或学生姓名查询
		if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName())){
			queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		
		//根据课程名称或课程编号查询
		if(StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())){
			queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
			hql.append(" and (courseNo LIKE :courseOrTacheName or courseName LIKE :courseOrTacheName)");
		}
		
		//根据用户Id查询
		if(StringUtils.isNoneBlank(queryDto.getUserId())){
			  hql.append(" and userId = :userId");
		}
		
		if(queryDto.getCourseOrTache() != null ){
			  hql.append(" and courseOrTache = :courseOrTache");
		}
		
		if(queryDto.getFinalTotalScoreBegin() != null ){
			  hql.append(" and finalPercentageScore >= :finalTotalScoreBegin");
		}
		
		if(queryDto.getFinalTotalScoreEnd() != null ){
			  hql.append(" and finalPercentageScore <= :finalTotalScoreEnd ");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())){
			  hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		
		if(queryDto.getReleaseStatus() != null ){
			  hql.append(" and releaseStatus = :releaseStatus");
		}
		
		// Sorts newest study year first, then newest semester, then class name, student number and
		// course number.
		hql.append(" order by studyAcademicYear desc,studySemesterCode desc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
		
		List<StudentScoreQuery> listResult = super.getObjectListByHql(hql.toString(), queryDto);
		
		return listResult;
		
	}

	/**
	 * Returns one StudentScoreQuery for each distinct courseTypeCode and courseAttributeCode pair
	 * among matching rows, passing only those two values to the two-argument constructor. No
	 * department limit, release status or ordering is applied.
	 */
	@Override
	public List<StudentScoreQuery> getListByGroup(StudentScoreQueryDto queryDto) {
		
		StringBuffer hql = new StringBuffer("select new StudentScoreQuery(courseTypeCode,courseAttributeCode) from StudentScoreQuery where 1=1 ");

		if (queryDto.getAcademicYear() != null) {
			hql.append(" and studyAcademicYear = :academicYear");
		}

		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and studySemesterCode = :semesterCode");
		}

		if (queryDto.getGrade() != null) {
			hql.append(" and grade = :grade");
		}

		if (StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
			hql.append(" and departmentId = :departmentId");
		}

		if (StringUtils.isNoneBlank(queryDto.getMajorId())) {
			hql.append(" and majorId = :majorId");
		}

		if (StringUtils.isNoneBlank(queryDto.getClassId())) {
			hql.append(" and classId = :classId");
		}

		// 根据学号或学生姓名查询
		if (StringUtils.isNoneBlank(queryDto.getStudentNoOrName())) {
			queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}

		// 根据课程名称或课程编号查询
		if (StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())) {
			queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
			hql.append(" and (courseNo LIKE :courseOrTacheName or courseName LIKE :courseOrTacheName)");
		}

		// 根据用户Id查询
		if (StringUtils.isNoneBlank(queryDto.getUserId())) {
			hql.append(" and userId = :userId");
		}

		if (queryDto.getCourseOrTache() != null) {
			hql.append(" and courseOrTache = :courseOrTache");
		}

		if (queryDto.getFinalTotalScoreBegin() != null) {
			hql.append(" and finalPercentageScore >= :finalTotalScoreBegin");
		}

		if (queryDto.getFinalTotalScoreEnd() != null) {
			hql.append(" and finalPercentageScore <= :finalTotalScoreEnd ");
		}

		if (StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())) {
			hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		// Grouping on exactly the two selected columns is what makes each returned pair distinct.
		hql.append(" group by courseTypeCode,courseAttributeCode ");
		
		List<StudentScoreQuery> list = super.getObjectListByHql(hql.toString(), queryDto);

		return list;
	}
	
	/**
	 * Looks up scores for the given student user ids, optionally limited by course number-or-name
	 * and an inclusive score range. For null or empty ids it returns an empty list without
	 * querying.
	 */
	@Override
	public List<StudentScoreQuery> getCourseScoreListByStudentId(List<String> studentIdList, Double beginScore, Double endScore,String courseOrTacheName) {
		
		// A fresh dto holds the parameters. Its courseOrTacheName is reset from the argument
		// before each batch.
		StudentScoreQueryDto queryDto = new StudentScoreQueryDto();
		queryDto.setFinalTotalScoreBegin(beginScore);
		queryDto.setFinalTotalScoreEnd(endScore);
		queryDto.setCourseOrTacheName(courseOrTacheName);

		StringBuffer hql = new StringBuffer();

		// 学生id
		hql.append(" from StudentScoreQuery where userId in :studentIdList ");
		// 每批查询前恢复到此长度，避免条件重复追加
		int baseLength = hql.length();

		List<StudentScoreQuery> list = new ArrayList<>();
		List<String> newarr = new ArrayList<String>();
		if (studentIdList == null || studentIdList.isEmpty()) {
			return list;
		} else {
			int size = studentIdList.size();
			// Dividing by 1000.0 keeps the fraction, so ceil counts a partial batch. For example,
			// 2500 ids give 2.5 and so 3 batches, covering indexes 0-999, 1000-1999 and 2000-2499;
			// exactly 1000 ids give one batch.
			double db = size / 1000.0;
			int length = (int) Math.ceil(db);
			for (int i = 0; i < length; i++) {
				hql.setLength(baseLength);
				// The reset is needed because the LIKE rewrite below stores its result on the dto.
				// Without it, a second batch would rewrite text that was already rewritten.
				queryDto.setCourseOrTacheName(courseOrTacheName);
				// The last batch ends at size instead of (i + 1) * 1000, so a partial batch does
				// not run past the end of the list. Apart from that, both branches append the same
				// clauses.
				if (i == length - 1) {
					// newarr is one list reused for every batch and set on the dto. It is cleared
					// and refilled only after the previous batch's rows have been copied into
					// list.
					newarr.clear();
					newarr.addAll(studentIdList.subList(i * 1000, size));
					List<StudentScoreQuery> studentList = new ArrayList<>();
					queryDto.setStudentIdList(newarr);
					if (StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())) {
						queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
						hql.append(" and (courseNo LIKE :courseOrTacheName or courseName LIKE :courseOrTacheName)");
					}
				
					if (queryDto.getFinalTotalScoreBegin() != null) {
						hql.append(" and finalPercentageScore >= :finalTotalScoreBegin");
					}

					if (queryDto.getFinalTotalScoreEnd() != null) {
						hql.append(" and finalPercentageScore <= :finalTotalScoreEnd ");
					}

					// The ordering applies within each batch only; the combined list is not
					// re-sorted across batches.
					hql.append(" order by studyAcademicYear,studySemesterCode desc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
					studentList = super.getObjectListByHql(hql.toString(), queryDto);
					list.addAll(studentList);

				} else {
					newarr.clear();
					newarr.addAll(studentIdList.subList(i * 1000, (i + 1) * 1000));
					List<StudentScoreQuery> studentList = new ArrayList<>();
					queryDto.setStudentIdList(newarr);
					if (StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())) {
						queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
						hql.append(" and (courseNo LIKE :courseOrTacheName or courseName LIKE :courseOrTacheName)");
					}
				
					if (queryDto.getFinalTotalScoreBegin() != null) {
						hql.append(" and finalPercentageScore >= :finalTotalScoreBegin");
					}

					if (queryDto.getFinalTotalScoreEnd() != null) {
						hql.append(" and finalPercentageScore <= :finalTotalScoreEnd ");
					}

					hql.append(" order by studyAcademicYear,studySemesterCode desc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
					studentList = super.getObjectListByHql(hql.toString(), queryDto);
					list.addAll(studentList);
				}
			}
			// Results are concatenated in batch order, which follows the order of the id sublists.
			return list;
		}
	}
}
