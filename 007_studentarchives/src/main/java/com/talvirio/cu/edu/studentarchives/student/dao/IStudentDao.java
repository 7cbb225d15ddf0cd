package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.po.cu.edu.studentarchives.Student;

import java.util.List;

/**
 * Student data access. The paged queries take a start offset and a page size. getListByNo returns
 * a single Student, not a list.
 */
public interface IStudentDao {

	/**
	 * 分页获取
	 * 
	 * @param queryDto
	 * @param start
	 * @param pageSize
	 * @return
	 */
	public Page<Student> getPagedList(QueryStudentDto queryDto, int start, int pageSize);

	/**
	 * 查询列表
	 * 
	 * @param queryDto
	 * @return
	 */
	public List<Student> getListByCondition(QueryStudentDto queryDto);

	/**
	 * 根据条件获取总数
	 * 
	 * @return
	 */
	public int getCountByCondition(QueryStudentDto queryDto);

	/**
	 * 添加学生信息
	 * 
	 * @param student
	 */
	public void add(Student student);

	/**
	 * 更新学生信息
	 * 
	 * @param student
	 */
	public void update(Student student);

	/**
	 * 根据Id查询
	 * 
	 * @param Id
	 * @return
	 */
	public Student getItem(String Id);

	/**
	 * 删除
	 * 
	 * @param Id
	 */
	public void delete(String Id);

	/**
	 * 根据学号 获取学生信息
	 * 
	 * @param studentNos
	 *            studentNo集合
	 * @param classId
	 * @return
	 */
	public List<Student> getListByStudentNos(List<String> studentNos, String classId);

	/**
	 * 根据班级ID获取学生信息
	 * 
	 * @param classId
	 *            班级ID集合
	 * @return
	 */
	public List<Student> getListByClassId(List<String> classId);

	/**
	 * 分页获取
	 * 
	 * @param queryDto
	 * @param start
	 * @param pageSize
	 * @return
	 */
	public Page<Student> getPagedListByParams(QueryAlienChangeStudentDto queryDto, int start, int pageSize);

	/**
	 * 查询列表
	 * 
	 * @param queryDto
	 * @return
	 */
	public List<Student> getListByParams(QueryStudentDto queryDto);

	/**
	 * 任课教师 所在班级 所有学生信息
	 * 
	 * @param queryDto
	 * @return
	 */
	public List<Student> getTeacherServiceRollListByParams(QueryTeacherServiceStudentDto queryDto);
	
	/**
	 * 根据学号或者姓名获取学生信息
	 * @param keyword
	 * @return
	 */
	public List<Student> getListByNoOrName(String keyword);
	
	/**
	 * 根据学生学号获取学生信息
	 * @param userIds
	 * @return
	 */
	public Student getListByNo(String userIds);
}
