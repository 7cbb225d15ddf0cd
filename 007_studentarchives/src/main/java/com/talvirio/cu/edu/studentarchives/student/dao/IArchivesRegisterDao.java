package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;

import java.util.List;

/**
 * Data access for student registration change records. Query methods take a
 * QueryArchivesRegisterDto whose fields both choose the filters and supply the named parameter
 * values. Several implementations write into that dto, so callers should not expect it unchanged
 * afterwards.
 */
public interface IArchivesRegisterDao {

	/**
	 * 新增学生学籍异动
	 * 
	 * @param archivesRegister
	 */
	public void add(ArchivesRegister archivesRegister);

	/**
	 * 根据学生ID 获取所有学籍变更记录信息
	 * 
	 * @param studentId
	 * @return
	 */
	public List<ArchivesRegister> getListByUserId(String studentId);

	/**
	 * Looks up many students at once. The whole list is bound to a single IN parameter; unlike
	 * getListByParam, it is not split into chunks.
	 */
	public List<ArchivesRegister> getListByUserId(List<String> studentId);

	/**
	 * 根据学籍变更记录ID 删除学籍变更信息
	 * 
	 * @param archivesRegisterId
	 */
	public void delete(String archivesRegisterId);
	
	/**
	 * 根据条件 获取学籍变更信息
	 * @param studentId
	 * @return
	 */
	public List<ArchivesRegister> getListByParam(List<String> studentId, Integer academicYear, String semesterCode);
	
	/**
	 * 根据查询条件 获取学籍变更信息
	 * 
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getListByQueryObject(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 获取 数据权限范围内 再籍状态的 年级
	 * 
	 * @param queryDto
	 * @param isAuthority
	 *            是否 拥有数据权限
	 * @return
	 */
	public List<ArchivesRegister> getGradesInSchool(QueryArchivesRegisterDto queryDto, boolean isAuthority);
	
	/**
	 * 根据条件 获取学籍变更信息
	 * 
	 * @param academicYear
	 * @param semesterCode
	 * @return
	 */
	public List<ArchivesRegister> getListByParam(Integer academicYear, String semesterCode);

	/**
	 * 根据档案异动信息档案ID 获取ArchivesRegister
	 * 
	 * @param id
	 * @return
	 */
	public ArchivesRegister getItem(String id);
	
	/**
	 * 档案状态变更
	 * 
	 * @param archivesRegister
	 */
	public void update(ArchivesRegister archivesRegister);
	
	/**
	 * 根据条件次去对应学籍默认档案信息的班级
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getClassIdsInSchool(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 根据条件获取对应班级信息
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getClassInfoInSchool(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 根据 班级ID集合 获取班级 所在的专业ID集合
	 * 
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getMajorIdsSchool(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 根据 院系集合 获取学籍相关信息
	 */
	public List<ArchivesRegister> getDepartmentIdsSchool(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 获取学年学期相关信息
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getAcademicYearSemester(QueryArchivesRegisterDto queryDto);
	
	/**
	 * 获取学年相关信息
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesRegister> getAcademicYear(QueryArchivesRegisterDto queryDto);
}
