/*
 * Builds HQL queries over the Student entity from optional filter values and runs them through the
 * inherited BaseDao helpers, passing a DTO whose property names match the query's named
 * parameters. Most filters follow one convention: a null or empty string, or "-1", means no
 * filter, and each present filter adds an " and" clause after a base "where 1 = 1". Two paged
 * queries also restrict rows to the current user's departments unless the account is a system
 * account. List lookups split their input into batches of at most 1000 values and concatenate the
 * results. Several methods write back into the caller's DTO (LIKE text, department list), so a DTO
 * is changed by the call.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.IsExistPreAlienChangeCondition;
import com.talvirio.po.cu.edu.studentarchives.Student;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean for Student; every query here goes through the BaseDao<Student> methods
 * reached with super.
 */
@Repository
public class StudentDaoImpl extends BaseDao<Student> implements IStudentDao{
	/*
	 * 分页查询
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getPagedList(com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto, int, int)
	 */
	@Override
	public Page<Student> getPagedList(QueryStudentDto queryStudentDto, int pageIndex, int pageSize) {
		// The filter values are read once for the checks below, but the query binds from the DTO
		// itself, so any setter called later on the DTO changes the bound value.
		Integer grade = queryStudentDto.getGrade();
		String departmentId = queryStudentDto.getDepartmentId();
		String majorId = queryStudentDto.getMajorId();
		String classId = queryStudentDto.getClassId();
		String trainingLevelCode = queryStudentDto.getTrainingLevelCode();
		String archievesStatusCode = queryStudentDto.getArchievesStatusCode();
		String schoolStatusCode = queryStudentDto.getSchoolStatusCode();
		String studentNoOrName = queryStudentDto.getStudentNoOrName();
		StringBuffer hql = new StringBuffer();
		// The always-true "1=1" lets every optional clause below start with " and" whether or not
		// an earlier one was added.
		hql.append(" from Student where 1=1");
		// In this method a grade of null or 0 means all grades; some later methods use -1 for the
		// same purpose.
		if (grade != null && grade != 0) {
			hql.append(" and classInfo.grade = :grade");
		}
		// With one argument isNoneEmpty is true only for a non-null, non-empty string; "-1" is
		// treated as the "all" choice.
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and classInfo.major.department.departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and classInfo.majorId = :majorId");
		}
		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		if (StringUtils.isNoneEmpty(archievesStatusCode) && !archievesStatusCode.equals("-1")) {
			hql.append(" and archievesStatusCode = :archievesStatusCode");
		}
		if (StringUtils.isNoneEmpty(schoolStatusCode) && !schoolStatusCode.equals("-1")) {
			hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			// The DTO's value is replaced by the SqlBuilder result before binding, so the caller's
			// DTO keeps the rewritten text after the call and reusing the same DTO rewrites it
			// again.
			queryStudentDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryStudentDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		//加入当前用户的数据权限
		if(!DataAuthorityUtils.isSystemAccount()) {
			// Non-system accounts see only students whose class belongs to one of their
			// departments.
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			// An empty department list adds an always-false condition, so the user gets no rows
			// and no empty IN list is bound.
			if(departmentIdList.size()==0) {
				hql.append(" AND 1!=1 ");
			}else {
				// The list is stored in the DTO so the :departmentIdList parameter below has a
				// value to bind.
				queryStudentDto.setDepartmentIdList(departmentIdList);
				hql.append(" and classInfo.major.department.departmentId in :departmentIdList ");
			}
		}
		// Rows sort by grade newest first, then department, major and class names through
		// SORT_SIMPLIFIED_CHINESE, with studentNo as the last key so rows within a class keep a
		// fixed order across pages.
		hql.append(" order by classInfo.grade desc,SORT_SIMPLIFIED_CHINESE(classInfo.major.department.departmentName) asc,SORT_SIMPLIFIED_CHINESE(classInfo.major.majorName) asc,SORT_SIMPLIFIED_CHINESE(classInfo.className) asc,studentNo asc");
		// The helper takes pageSize before pageIndex, the reverse of this method's own parameter
		// order.
		Page<Student> pageResult = super.getObjectListByHql(hql.toString(), queryStudentDto, pageSize, pageIndex, false);
		return pageResult;
	}

	
	/*
	 * 条件查询
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByCondition(com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto)
	 */
	@Override
	public List<Student> getListByCondition(QueryStudentDto queryStudentDto) {
		// Same filters as getPagedList, plus an optional userId list, but without the department
		// authority check and sorted only by studentNo.
		Integer grade = queryStudentDto.getGrade();
		String departmentId = queryStudentDto.getDepartmentId();
		String majorId = queryStudentDto.getMajorId();
		String classId = queryStudentDto.getClassId();
		String trainingLevelCode = queryStudentDto.getTrainingLevelCode();
		String archievesStatusCode = queryStudentDto.getArchievesStatusCode();
		String schoolStatusCode = queryStudentDto.getSchoolStatusCode();
		String studentNoOrName = queryStudentDto.getStudentNoOrName();
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		if (grade != null && grade != 0) {
			hql.append(" and classInfo.grade = :grade");
		}
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and classInfo.major.department.departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and classInfo.majorId = :majorId");
		}
		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		if (StringUtils.isNoneEmpty(archievesStatusCode) && !archievesStatusCode.equals("-1")) {
			hql.append(" and archievesStatusCode = :archievesStatusCode");
		}
		if (StringUtils.isNoneEmpty(schoolStatusCode) && !schoolStatusCode.equals("-1")) {
			hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			queryStudentDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryStudentDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		// Any non-null ids list adds the IN clause, including an empty one; getPagedListByParams
		// instead checks that the list has elements.
		if (queryStudentDto.getIds()!=null) {
			hql.append(" and userId in :ids");
		}
		hql.append(" order by studentNo ");
		List<Student> studentList = super.getObjectListByHql(hql.toString(), queryStudentDto);
		return studentList;
	}

	
	/*
	 * 条件统计
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getCountByCondition(com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto)
	 */
	@Override
	public int getCountByCondition(QueryStudentDto queryStudentDto) {
		// Uses the same filters as getListByCondition without the ids filter and without the
		// authority check, so for a non-system user this count can differ from the rows
		// getPagedList would return.
		Integer grade = queryStudentDto.getGrade();
		String departmentId = queryStudentDto.getDepartmentId();
		String majorId = queryStudentDto.getMajorId();
		String classId = queryStudentDto.getClassId();
		String trainingLevelCode = queryStudentDto.getTrainingLevelCode();
		String archievesStatusCode = queryStudentDto.getArchievesStatusCode();
		String schoolStatusCode = queryStudentDto.getSchoolStatusCode();
		String studentNoOrName = queryStudentDto.getStudentNoOrName();
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		if (grade != null && grade != 0) {
			hql.append(" and classInfo.grade = :grade");
		}
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and classInfo.major.department.departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and classInfo.majorId = :majorId");
		}
		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		if (StringUtils.isNoneEmpty(archievesStatusCode) && !archievesStatusCode.equals("-1")) {
			hql.append(" and archievesStatusCode = :archievesStatusCode");
		}
		if (StringUtils.isNoneEmpty(schoolStatusCode) && !schoolStatusCode.equals("-1")) {
			hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			queryStudentDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryStudentDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		hql.append(" order by studentNo ");
		int count = super.getObjectCountByHql(hql.toString(), queryStudentDto, false);
		return count;
	}

	
	/*
	 * 新增单条记录
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#add(com.talvirio.po.cu.edu.studentarchives.Student)
	 */
	@Override
	public void add(Student student) {
		// Persists a new Student through the inherited save helper.
		super.saveObject(student);
	}

	
	/*
	 * 更新单条记录
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#update(com.talvirio.po.cu.edu.studentarchives.Student)
	 */
	@Override
	public void update(Student student) {
		// Writes the changed fields of an existing Student through the inherited update helper.
		super.updateObject(student);
	}

	
	/*
	 * 单条记录查询
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getItem(java.lang.String)
	 */
	@Override
	public Student getItem(String userId) {
		// Loads one Student by passing userId as the entity id.
		return super.getObjectById(Student.class, userId);
	}

	/*
	 * 删除单条记录
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#delete(java.lang.String)
	 */
	@Override
	public void delete(String userId) {
		// Deletes one Student by passing userId as the entity id.
		super.deleteObjectById(Student.class, userId);
	}


	/*
	 * 通过学号来获取学生信息
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByStudentNos(java.util.List, java.lang.String)
	 */
	@Override
	public List<Student> getListByStudentNos(List<String> studentNoList,String nameWay) {
		// The result list is returned empty, never null, when the input list is null or empty.
		List<Student> list = new ArrayList<>();
		List<String> newarr = new ArrayList<>();
		if(studentNoList!=null&&!studentNoList.isEmpty()) {
			int size = studentNoList.size();  
			// Batch count example: 2500 values give 2.5, rounded up to 3 batches covering indexes
			// 0–999, 1000–1999 and 2000–2499.
			double db = size/1000.00;
			// 分批查询，每批最多1000条
			int length = (int)Math.ceil(db);
			for(int i=0;i<length;i++) {
				// Only the last batch ends at size instead of (i+1)*1000, so a partial final batch
				// does not run past the list end.
				if(i==length-1) {
					// The same newarr list is reused for every batch, so it is cleared before
					// being refilled.
					newarr.clear();
					newarr.addAll(studentNoList.subList(i*1000, size));

					List<Student> studentList = new ArrayList<>();

					// nameWay picks the column: "1" student number, "2" ID card, "3" candidate
					// number, anything else matches any of the three; a null nameWay throws a
					// NullPointerException here.
					if(nameWay.equals("1")) {
						studentList = super.getObjectListByHql("from Student where studentNo in :list", newarr);
					}else if(nameWay.equals("2")) {
						studentList = super.getObjectListByHql("from Student where idCard in :list", newarr);
					}else if(nameWay.equals("3")) {
						studentList = super.getObjectListByHql("from Student where candidateNo in :list", newarr);
					}else {
						// A value may match different students through different columns; results
						// from all batches are concatenated without de-duplication, so repeated
						// input values in separate batches return the same Student twice.
						studentList = super.getObjectListByHql("from Student where (studentNo in :list or idCard in :list or candidateNo in :list)", newarr);
					}
					list.addAll(studentList);
				}else {
					newarr.clear();
					newarr.addAll(studentNoList.subList(i*1000,(i+1)*1000));

					List<Student> studentList = new ArrayList<>();

					// Non-final batches run the same column choice as the final batch, only over a
					// full 1000-value slice.
					if(nameWay.equals("1")) 
						studentList = super.getObjectListByHql("from Student where studentNo in :list", newarr);
					else if(nameWay.equals("2")) 
						studentList = super.getObjectListByHql("from Student where idCard in :list", newarr);

					else if(nameWay.equals("3")) 
						studentList = super.getObjectListByHql("from Student where candidateNo in :list", newarr);
					else 
						studentList = super.getObjectListByHql("from Student where (studentNo in :list or idCard in :list or candidateNo in :list)", newarr);
					list.addAll(studentList);
				}
			}
			return list;
		}else {
			return list;
		}
	}


	/*
	 * 通过班级id来获取学生信息
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByClassId(java.util.List)
	 */
	@Override
	public List<Student> getListByClassId(List<String> classIdList) {
		// Uses the same 1000-value batching as getListByStudentNos and returns an empty list for
		// null or empty input.
		List<Student> list = new ArrayList<>();
		List<String> newarr = new ArrayList<>();
		if(classIdList!=null&&!classIdList.isEmpty()) {
			int size = classIdList.size();  
			double db = size/1000.00;
			// 分批查询，每批最多1000条
			int length = (int)Math.ceil(db);
			for(int i=0;i<length;i++) {
				if(i==length-1) {
					newarr.clear();
					newarr.addAll(classIdList.subList(i*1000, size));
					List<Student> studentList = new ArrayList<>();
					// Only students whose archievesStatusCode equals the HAVEARCHIEVES value are
					// returned; that value is concatenated into the HQL text rather than bound as
					// a parameter.
					studentList = super.getObjectListByHql("from Student where classId in :list and "
							+ " archievesStatusCode="+ArchievesStatus.HAVEARCHIEVES.getValue(), newarr);
					list.addAll(studentList);
				}else {
					newarr.clear();
					newarr.addAll(classIdList.subList(i*1000,(i+1)*1000));
					List<Student> studentList = new ArrayList<>();
					studentList = super.getObjectListByHql("from Student where classId in :list and "
							+ " archievesStatusCode="+ArchievesStatus.HAVEARCHIEVES.getValue(), newarr);
					list.addAll(studentList);
				}
			}
			return list;
		}else {
			return list;
		}
	}


	/*
	 *  检测重复值添加
	 */
	public boolean judgmentRepetitionAdd(String field,String fieldValue) {
		// Returns true when any student already has fieldValue in the chosen column; matching is
		// exact, not LIKE.
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		QueryStudentDto queryStudentDto = new QueryStudentDto();
		// field must be "STUDENT_NO", "ID_CARD" or "CANDIDATE_NO"; any other name adds no clause,
		// so the query matches all students and returns true whenever the table is not empty, and
		// a null field throws.
		if(field.equals("STUDENT_NO")) {
			// The student number is carried in the studentNoOrName property because that is the
			// parameter name used in the clause below.
			queryStudentDto.setStudentNoOrName(fieldValue);
			hql.append(" and studentNo = :studentNoOrName");
		}else if(field.equals("ID_CARD")){
			queryStudentDto.setIdCard(fieldValue);
			hql.append(" and idCard = :idCard");
		}else if (field.equals("CANDIDATE_NO")) {
			queryStudentDto.setCandidateNo(fieldValue);
			hql.append(" and candidateNo = :candidateNo");
		}
		List<Student> studentList = super.getObjectListByHql(hql.toString(), queryStudentDto);
		// At least one match means the value is already in use.
		if(studentList!=null&&studentList.size()>0) {
			return true;
		}else {
			return false;
		}
	}



	/*
	 *  检测重复值修改
	 */
	public boolean judgmentRepetitionUpdate(String field,String fieldValue,String userId) {
		StringBuffer hql = new StringBuffer();
		// Excluding the student being edited keeps a record from conflicting with its own current
		// value; otherwise the checks match judgmentRepetitionAdd.
		hql.append(" from Student where userId <> :userId");
		QueryStudentDto queryStudentDto = new QueryStudentDto();
		queryStudentDto.setUserId(userId);
		if(field.equals("STUDENT_NO")) {
			queryStudentDto.setStudentNoOrName(fieldValue);
			hql.append(" and studentNo = :studentNoOrName");
		}else if(field.equals("ID_CARD")){
			queryStudentDto.setIdCard(fieldValue);
			hql.append(" and idCard = :idCard");
		}else if (field.equals("CANDIDATE_NO")) {
			queryStudentDto.setCandidateNo(fieldValue);
			hql.append(" and candidateNo = :candidateNo");
		}
		List<Student> studentList = super.getObjectListByHql(hql.toString(), queryStudentDto);
		if(studentList!=null&&studentList.size()>0) {
			return true;
		}else {
			return false;
		}
	}


	/*
	 * 查询学籍详情分页列表
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getPagedListByParams(com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto, int, int)
	 */
	@Override
	public Page<Student> getPagedListByParams(QueryAlienChangeStudentDto queryStudentDto, int pageIndex, int pageSize) {
		// Applies the department authority check first, then the filters; the order of " and"
		// clauses does not change the result.
		String departmentId = queryStudentDto.getDepartmentId();
		String majorId = queryStudentDto.getMajorId();
		String classId = queryStudentDto.getClassId();
		String studentNoOrName = queryStudentDto.getStudentNoOrName();
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		//加入当前用户的数据权限
		if(!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			if(departmentIdList.size()==0) {
				hql.append(" AND 1!=1 ");
			}else { 
				queryStudentDto.setDepartmentIdList(departmentIdList);
				hql.append(" and classInfo.major.department.departmentId in :departmentIdList ");
			}
		}
		// Here -1, not 0, means all grades.
		if (queryStudentDto.getGrade() != null && queryStudentDto.getGrade() != -1) {
			hql.append(" and classInfo.grade = :grade");
		}
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and classInfo.major.department.departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and classInfo.majorId = :majorId");
		}
		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			queryStudentDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryStudentDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		// The userId list is applied only when it has at least one element.
		if (queryStudentDto.getIds()!=null&&queryStudentDto.getIds().size()>0) {
			hql.append(" and userId in :ids");
		}
		// The grade list is applied only when isExistPreCondition equals the No value; for any
		// other value, or null, gradeList is ignored.
		if (queryStudentDto.getIsExistPreCondition()!=null
				&&queryStudentDto.getIsExistPreCondition()==IsExistPreAlienChangeCondition.No.getValue()) {
			if(queryStudentDto.getGradeList()!=null&&queryStudentDto.getGradeList().size()>0) {
				hql.append(" and classInfo.grade in :gradeList");
			}
		}
		if (queryStudentDto.getClassIdList()!=null&&queryStudentDto.getClassIdList().size()>0) {
			hql.append(" and classInfo.classId in :classIdList");
		}
		// This filter reads trainingLevelCode from the class's major rather than from the student,
		// and has no "-1" check, so "-1" would be bound as a real value.
		if (StringUtils.isNoneEmpty(queryStudentDto.getTrainingLevelCode())) {
			hql.append(" and classInfo.major.trainingLevelCode =:trainingLevelCode");
		}
		if (StringUtils.isNoneEmpty(queryStudentDto.getCurrentStatusCode())) {
			// instr returns 0 when the text is not found, so this keeps students whose
			// currentStatusCode does not contain the given code anywhere; a stored value
			// containing it at any position is excluded.
			hql.append(" and instr(currentStatusCode,:currentStatusCode) = 0 ");
		}
		// Same sort order as getPagedList, so both paged lists order rows alike.
		hql.append(" order by classInfo.grade desc,SORT_SIMPLIFIED_CHINESE(classInfo.major.department.departmentName) ASC,SORT_SIMPLIFIED_CHINESE(classInfo.major.majorName) ASC,SORT_SIMPLIFIED_CHINESE(classInfo.className) ASC,studentNo asc");
		Page<Student> pageResult = super.getObjectListByHql(hql.toString(), queryStudentDto, pageSize, pageIndex, false);
		return pageResult;
	}



	/*
	 * 条件查询学生列表
	 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByParams(com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto)
	 */
	@Override
	public List<Student> getListByParams(QueryStudentDto queryStudentDto) {
		// Same basic filters as getPagedListByParams without the authority check or the extra list
		// filters; grade -1 means all grades.
		String departmentId = queryStudentDto.getDepartmentId();
		String majorId = queryStudentDto.getMajorId();
		String classId = queryStudentDto.getClassId();
		String studentNoOrName = queryStudentDto.getStudentNoOrName();
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		if (queryStudentDto.getGrade() != null && queryStudentDto.getGrade() != -1) {
			hql.append(" and classInfo.grade = :grade");
		}
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and classInfo.major.department.departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and classInfo.majorId = :majorId");
		}
		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			queryStudentDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryStudentDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}
		// As in getListByCondition, any non-null ids list adds the clause, even an empty one.
		if (queryStudentDto.getIds()!=null) {
			hql.append(" and userId in :ids");
		}
		hql.append(" order by studentNo asc");
		List<Student> list = super.getObjectListByHql(hql.toString(), queryStudentDto);
		return list;
	}



	/**
	 * Lists students for a class-based roll view, filtered by grade, class, status codes, the
	 * class's userId and a class id list, sorted by class name then student number.
	 */
	@Override
	public List<Student> getTeacherServiceRollListByParams(QueryTeacherServiceStudentDto queryStudentDto) {
		StringBuffer hql = new StringBuffer();
		hql.append(" from Student where 1 = 1");
		// Grade -1 or null means all grades.
		if (queryStudentDto.getGrade() != null && queryStudentDto.getGrade() != -1) {
			hql.append(" and classInfo.grade = :grade");
		}
		// The class filter has no "-1" check; any non-empty classId is bound as given.
		if (StringUtils.isNoneEmpty(queryStudentDto.getClassId())) {
			hql.append(" and classId = :classId");
		}
		// The three OR branches cover every combination except both codes being equal, so a
		// student is kept unless both archievesStatusCode and schoolStatusCode match; a NULL in
		// either column makes each comparison unknown, so such rows are dropped. The clause is
		// added only when both codes are given.
		if (StringUtils.isNoneEmpty(queryStudentDto.getArchievesStatusCode())&&StringUtils.isNoneEmpty(queryStudentDto.getSchoolStatusCode())) {
			hql.append(" and ((archievesStatusCode = :archievesStatusCode and schoolStatusCode != :schoolStatusCode) or"
					+ " (archievesStatusCode != :archievesStatusCode and schoolStatusCode = :schoolStatusCode)or"
					+ " (archievesStatusCode != :archievesStatusCode and schoolStatusCode != :schoolStatusCode))");
		}
		// userId here filters on the class's userId, not on the student's own id.
		if (StringUtils.isNoneEmpty(queryStudentDto.getUserId())) {
			hql.append(" and classInfo.userId = :userId");
		}
		// The class id list is applied only when it has at least one element, and can combine with
		// the single classId filter above.
		if (queryStudentDto.getClassIds()!=null&&queryStudentDto.getClassIds().size()>0) {
			hql.append(" and classId in :classIds");
		}
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(classInfo.className) ASC,studentNo asc");
		List<Student> list = super.getObjectListByHql(hql.toString(), queryStudentDto);
		return list;
	}


/* (non-Javadoc)
 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByNoOrName(java.lang.String)
 */
@Override
public List<Student> getListByNoOrName(String studentNoOrName) {
	// Matching here is exact equality on student number or name, with no LIKE rewrite, so the
	// caller's value is bound unchanged.
	QueryStudentDto queryStudentDto = new QueryStudentDto();
	queryStudentDto.setStudentNoOrName(studentNoOrName);
	StringBuffer hql = new StringBuffer();
	// The constructor expression returns Student objects filled only with name and number, which
	// requires a Student constructor taking those two values in this order.
	hql.append(" select  new Student(studentName ,studentNo) from Student where 1 = 1 ");
	// A null, empty or "-1" value adds no filter, so every student's name and number is returned.
	if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
		hql.append(" and (studentNo = :studentNoOrName or studentName = :studentNoOrName)");
	}
	hql.append(" order by studentNo asc");
	List<Student> list = super.getObjectListByHql(hql.toString(), queryStudentDto);
	return list;
	}


/* (non-Javadoc)
 * @see com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao#getListByNo(java.lang.String)
 */
@Override
public Student getListByNo(String studentNo) {

	// The student number travels in the studentNoOrName property to match the parameter name used
	// below.
	QueryStudentDto queryStudentDto = new QueryStudentDto();
	queryStudentDto.setStudentNoOrName(studentNo);
	StringBuffer hql = new StringBuffer();
	hql.append("  from Student where 1 = 1 ");
	// isNoneBlank also rejects whitespace-only input, so a blank studentNo adds no filter and the
	// single-result query runs over all students.
	if (StringUtils.isNoneBlank(studentNo)) {
		hql.append(" and studentNo = :studentNoOrName ");
	}
	hql.append(" order by studentNo asc");
	
	// The result comes from the inherited single-object helper; any ordering by studentNo applies
	// before that helper picks its result.
	return super.getSingeObjectByHql(hql.toString(), queryStudentDto, false);
}

}
