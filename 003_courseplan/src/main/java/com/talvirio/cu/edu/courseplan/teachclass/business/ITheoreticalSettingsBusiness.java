/*
 * Declares the business operations behind theoretical teaching-class settings. It covers reading
 * start-class plans for a school year and term, and listing plan majors, major classes and
 * theoretical preparation tasks. It also pages and exports teaching classes grouped by grade and
 * major or by department, saves, deletes and reference-checks tasks, and reads a lock flag.
 * getList is overloaded three times, and the query DTO type of the argument picks the version, so
 * changing a DTO type changes which list is fetched. The plan lookups declare reflection
 * exceptions while most other methods declare Exception, so every caller must handle checked
 * exceptions.
 */
package com.talvirio.cu.edu.courseplan.teachclass.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassDepartmentItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassGradeMajorItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskListQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskSaveDto;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/**
 * saveTheory and deleteTheory return nothing, so a caller learns of failure only through a thrown
 * exception. getTheoreticalQuote answers for a whole batch of ids in one call, giving one Boolean
 * per String key rather than one call per task.
 */
public interface ITheoreticalSettingsBusiness {

    /**
     * 获得理论开班计划列表
     * 
     * @param queryDto
     * @return
     */

    public List<StartclassPlanSettingsListDto> getList(StartclassPlanSettingsQueryDto queryDto)
        throws IllegalAccessException, InvocationTargetException;

    /**
     * 获得理论开班计划分页列表
     * 
     * @param queryDto
     * @return
     */

    public Page<StartclassPlanSettingsListDto> getPagedList(StartclassPlanSettingsQueryDto queryDto)
        throws IllegalAccessException, InvocationTargetException;

    /**
     * 根据开学年度和开学学期获得开班计划
     * 
     * @param schoolYear
     * @param termCode
     * @return
     */
    public StartclassPlanSettingsItemDto getItem(String schoolYear, String termCode) throws IllegalAccessException,
        InvocationTargetException;

    /**
     * 获得理论课程开班计划的列表(右上列表)
     *
     * @param queryDto
     * @return
     */
     List<StartclassPlanMajorListDto> getList(StartclassPlanMajorQueryDto queryDto) throws Exception;

    /**
     * 获得理论班级设置中班级列表 (左下列表)
     *
     * @param queryDto
     * @return
     */
     List<MajorClassListDto> getList(MajorClassQueryDto queryDto) throws Exception;

    /**
     * 获得理论准备任务安排的列表(右下列表)
     *
     * @param queryDto
     * @return
     */
     List<TheoreticalTaskItemDto> getTheoryList(TheoreticalTaskListQueryDto queryDto) throws Exception;

    /**
     * 获得理论班级列表(按年级专业)
     * 
     * @param queryDto
     * @return
     */

    public Page<TeachclassGradeMajorItemDto> getPagedForGradeMajor(TeachclassQueryDto queryDto) throws Exception;

    /**
     * 导出理论班级列表(按年级专业)
     * 
     * @param queryDto
     * @return
     */

    public FileExportDto exportForGradeMajor(TeachclassQueryDto queryDto) throws Exception;

    /**
     * 获得理论班级列表(按院系)
     * 
     * @param queryDto
     * @return
     */

    public Page<TeachclassDepartmentItemDto> getPagedForDepartment(TeachclassQueryDto queryDto) throws Exception;

    /**
     * 导出理论班级列表(按院系)
     * 
     * @param queryDto
     * @return
     */

    public FileExportDto exportForDepartment(TeachclassQueryDto queryDto) throws Exception;

    /**
     * 保存理论准备任务
     *
     * @param saveDto
     * @throws Exception
     */
     void saveTheory(TheoreticalTaskSaveDto saveDto) throws Exception;

    /**
     * 删除理论准备任务
     *
     * @param idList
     * @throws Exception
     */
     void deleteTheory(List<String> idList) throws Exception;

    /**
     * 批量检查理论准备任务是否被选课
     *
     * @param idList
     * @return
     * @throws Exception
     */

    public Map<String, Boolean> getTheoreticalQuote(List<String> idList) throws Exception;

    /**
     * 获得理论班级列表是否在锁定
     *
     * @return
     */
    public Boolean getTheoreticalLock();


}
