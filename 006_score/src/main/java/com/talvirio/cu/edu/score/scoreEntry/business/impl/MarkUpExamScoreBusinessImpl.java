/*
 * Supports make-up exam score work: it builds course and department drop-down options filtered
 * against validity-score and operator records, lists make-up entries per student and grouped per
 * course, saves entered make-up scores, and exports the assigned entry operators as a workbook.
 * Reads go through the DAOs, then each row is copied into a DTO with BeanUtils and DictionaryCache
 * fills the translated fields. Saving writes original scores through IScoreBusiness and then links
 * each matching validity score row to its new original score id, all in one transaction. Several
 * methods take the current user from UserSessionContext, so they need a session with user info on
 * the calling thread.
 */
package com.talvirio.cu.edu.score.scoreEntry.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.business.ICourseScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.business.IMarkUpExamScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.business.IScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreEntryDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreEntryTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreOperatorDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IValidityScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ValidityScoreQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.score.ApprovalStatus;
import com.talvirio.metadata.enumeration.score.EntryType;
import com.talvirio.metadata.enumeration.score.IsModify;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.po.cu.edu.score.MarkupScoreEntry;
import com.talvirio.po.cu.edu.score.MarkupScoreEntryTeach;
import com.talvirio.po.cu.edu.score.MarkupScoreOperator;
import com.talvirio.po.cu.edu.score.OriginalScore;
import com.talvirio.po.cu.edu.score.ValidityScore;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * Spring service whose collaborators are field-injected; it keeps no mutable state of its own
 * between calls.
 */
@Service
public class MarkUpExamScoreBusinessImpl implements IMarkUpExamScoreBusiness {
    @Resource
    IValidityScoreDao validityScoreDao;
    @Resource
    ICourseScoreBusiness courseScoreBusiness;
    @Resource
    IMarkupScoreEntryDao markupScoreEntryDao;
    @Resource
    private DictionaryCache dictionaryCache;
    @Resource
    private IDepartmentBusiness departmentBusiness;
    @Resource
    private IMarkupScoreEntryTeachDao markupScoreEntryTeachDao;
    @Resource
    private IScoreBusiness scoreBusiness;
    @Resource
    private IMarkupScoreRegisterDao markupScoreRegisterDao;
    @Resource
    private ISchoolBusiness schoolBusiness;
    /**
     * Classpath-relative location of the export template, read from the config key and resolved
     * through the class loader in export.
     */
    @Value("#{config['template.score.markupScoreEntryUserIdSet.export']}")
    private String exportTemplatePath;
    @Resource
    private IMarkupScoreOperatorDao markupScoreOperatorDao;

    @Override
    public List<String> getCourseIdList(ValidityScoreQueryDto queryDto) {
        // The DAO list is typed as ValidityScore, but the loop below casts each element to String,
        // so this query must return plain course id values.
        List<ValidityScore> validityScoreList = validityScoreDao.getCourseIdList(queryDto);
        List<String> courseIdList = new ArrayList<>();
        if(validityScoreList!=null&&validityScoreList.size()>0){
            for (Object validityScore:validityScoreList) {
                String courseId = (String) validityScore;
                // Blank ids are skipped; duplicate ids are kept.
                if (StringUtils.isNotBlank(courseId))
                courseIdList.add(courseId);
            }
            // Both branches return the same list, so a null or empty DAO result gives an empty
            // list, never null.
            return courseIdList;
        }
        return courseIdList;
    }

    @Override
    public List<SelectDto> getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
        // May hold several entries for one course; they are collapsed below.
        List<CourseScoreEntryDto> list = courseScoreBusiness.getCourseScoreEntryList(courseScoreEntryQueryDto);
        //验证是否是有效课程
        ValidityScoreQueryDto queryDto = new ValidityScoreQueryDto();
        // Only the academic year and semester from the request narrow the set of valid courses.
        queryDto.setAcademicYear(courseScoreEntryQueryDto.getAcademicYear());
        queryDto.setSemesterCode(courseScoreEntryQueryDto.getSemesterCode());
        List<String> validityCourseIdList = getCourseIdList( queryDto);
        List<String> courseIdList = new ArrayList<>();
        List<SelectDto> selectDtoList = new ArrayList<>();
        for (CourseScoreEntryDto courseScoreEntryDto : list) {
            // A course becomes an option only once, through courseIdList, and only if it has
            // validity scores; e.g. entries A, A, B with valid ids {A} give one option, A.
            if (!courseIdList.contains(courseScoreEntryDto.getCourseId())&&validityCourseIdList.contains(courseScoreEntryDto.getCourseId())) {
                SelectDto selectDto = new SelectDto();
                selectDto.setValue(courseScoreEntryDto.getCourseId());
                // Label is the course number in brackets followed by the name, e.g. number CS101
                // and name Algebra give "[CS101]Algebra".
                selectDto.setName("[" + courseScoreEntryDto.getCourseNo() + "]" + courseScoreEntryDto.getCourseName());
                selectDtoList.add(selectDto);
                courseIdList.add(courseScoreEntryDto.getCourseId());
            }
        }

        return selectDtoList;
    }

    @Override
    public List<MarkupScoreEntryDto> getMarkupScoreEntryList(MarkupScoreEntryQueryDto queryDto) {
        List<MarkupScoreEntry> dbList = markupScoreEntryDao.getList(queryDto);
        List<MarkupScoreEntryDto> markupScoreEntryDtoList = new ArrayList<>();
        for (int i = 0; i < dbList.size(); i++) {
            MarkupScoreEntry markupScoreEntry = dbList.get(i);
            MarkupScoreEntryDto markupScoreEntryDto = new MarkupScoreEntryDto();
            // A null row still yields a DTO that has only its index set.
            if (markupScoreEntry != null) {
                BeanUtils.copyProperties(markupScoreEntry, markupScoreEntryDto);
            }
            // Index is 1-based by list position, counting null rows too.
            markupScoreEntryDto.setIndex(1 + i);
            markupScoreEntryDtoList.add(markupScoreEntryDto);
        }
        // Translation runs once over the whole built list.
        dictionaryCache.setCache(markupScoreEntryDtoList,MarkupScoreEntryDto.class);
        return markupScoreEntryDtoList;
    }

    /**
     * 保存原始成绩并更新有效成绩
     */
    @Transactional
    @Override
    public void saveMarkupScore(CourseScoreSaveDto courseScoreSaveDto) {
        // Both lists are collected first and written only after the loop.
        List<ValidityScore> validityScoreList = new ArrayList<>();
        List<OriginalScore> originalScoreList = new ArrayList<>();
        // A null request or an empty student list leaves both lists empty, so saveOriginalScore
        // gets an empty list and no validity row is updated.
        if (courseScoreSaveDto != null && courseScoreSaveDto.getStudentScoreDtoList() != null && courseScoreSaveDto.getStudentScoreDtoList().size() > 0) {
            //获取当前用户
            UserSession userSession = UserSessionContext.getUserSession();
            UserInfo userInfo = userSession.getUserInfo();
            for (StudentScoreDto studentScoreDto : courseScoreSaveDto.getStudentScoreDtoList()) {
                OriginalScore originalScore = new OriginalScore();
                // An existing original score id is kept; a null or empty one is replaced by a
                // fresh UUID.
                if (studentScoreDto.getOriginalScoreId() != null && !"".equals(studentScoreDto.getOriginalScoreId())) {
                    originalScore.setOriginalScoreId(studentScoreDto.getOriginalScoreId());
                } else {
                    originalScore.setOriginalScoreId(IdGenerator.uuid());
                }
                originalScore.setCourseScoreSetId(courseScoreSaveDto.getCourseScoreSetId());
                originalScore.setAcademicYear(studentScoreDto.getAcademicYear());
                originalScore.setSemesterCode(studentScoreDto.getSemesterCode());
                originalScore.setCourseId(courseScoreSaveDto.getCourseId());
                originalScore.setScoreRegimenId(courseScoreSaveDto.getScoreRegimenId());
                originalScore.setStudentId(studentScoreDto.getStudentId());
                originalScore.setSpecialCaseId(studentScoreDto.getSpecialCaseId());
                originalScore.setTotalScore(studentScoreDto.getTotalScore());
                originalScore.setPercentageScore(studentScoreDto.getPercentageScore());
                originalScore.setRemark(studentScoreDto.getRemark());
                originalScore.setScoreType(ScoreType.MakeUp.getValue());
                // A row is Submitted only when the request status is Submitted and the student has
                // a percentage score; e.g. a Submitted request for a student with no percentage
                // score stores TemporaryMemory.
                if (courseScoreSaveDto.getAuditStatus() == ApprovalStatus.Submitted.getValue()) {
                    if(studentScoreDto.getPercentageScore()!=null){
                        originalScore.setAuditStatus(ApprovalStatus.Submitted.getValue());
                    }else{
                        originalScore.setAuditStatus(ApprovalStatus.TemporaryMemory.getValue());
                    }
                } else {
                    originalScore.setAuditStatus(ApprovalStatus.TemporaryMemory.getValue());
                }
                // Entry user is always the session user, not a value from the request.
                originalScore.setEntryUserId(userInfo.getUserId());
                originalScore.setEntryType(EntryType.Entry.getValue());
                originalScore.setEntryTime(new Date());
                originalScore.setStudyAcademicYear(courseScoreSaveDto.getStudyAcademicYear());
                originalScore.setStudySemesterCode(courseScoreSaveDto.getStudySemesterCode());
                // Fixed menu name that marks these rows as coming from make-up score entry.
                originalScore.setEntryMenuName("补考成绩录入");
                originalScore.setIsModify(IsModify.No.getValue());
                originalScoreList.add(originalScore);
                // If no validity score matches the given id, the original score is still saved but
                // nothing is linked to it.
                ValidityScore dbValidityScore = validityScoreDao.getItem(studentScoreDto.getValidityScoreId());
                if (dbValidityScore != null) {
                    dbValidityScore.setMarkupOriginalScoreId(originalScore.getOriginalScoreId());
                    validityScoreList.add(dbValidityScore);
                }
            }
        }
        //插入原始成绩
        scoreBusiness.saveOriginalScore(originalScoreList);
        //有效成绩表关联补考原始成绩id字段更新
        for (ValidityScore validityScore : validityScoreList) {
            // Each validity row is updated in its own call.
            validityScoreDao.update(validityScore);
        }
    }

    /**
     * 补考成绩录入列表
     *
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Page<MarkupScoreRegisterDto> getMarkupScoreRegisterList(MarkupScoreEntryQueryDto queryDto, int pageIndex, int pageSize) {

            // One page of course groups; the page decides which courses appear.
            Page<MarkupScoreEntry> page = markupScoreEntryDao.getCourseList(queryDto, pageIndex, pageSize);
            List<MarkupScoreEntry> courseList = page.getList();
            // All student rows for the same query, not paged, so they can be matched to any course
            // on the page.
            List<MarkupScoreEntry> studentList = markupScoreEntryDao.getList(queryDto);
            List<MarkupScoreRegisterDto> markupScoreEntryDtoList = new ArrayList<>();
            for (MarkupScoreEntry course : courseList) {
                MarkupScoreRegisterDto dto = new MarkupScoreRegisterDto();
                BeanUtils.copyProperties(course, dto);
                List<MarkupScoreEntryDto> markupScoreStudentList = new ArrayList<>();
                int index = 0;
                // Each course scans the full student list, so the cost is courses times students.
                for (MarkupScoreEntry student : studentList) {
                    MarkupScoreEntryDto studentDto = new MarkupScoreEntryDto();
                    // A student belongs to a course when course id, opening department and grade
                    // all match; Objects.equals lets a null grade match a null grade.
                    if (student.getCourseId().equals(course.getCourseId())&&student.getOpenDepartmentId().equals(course.getOpenDepartmentId())&&Objects.equals(student.getGrade(), course.getGrade())) {
                        // The index restarts at 1 for each course.
                        index++;
                        BeanUtils.copyProperties(student, studentDto);
                        studentDto.setIndex(index);
                        markupScoreStudentList.add(studentDto);
                    }
                }
                //翻译
                dictionaryCache.setCache(markupScoreStudentList,MarkupScoreEntryDto.class);
                dto.setStudentNum(markupScoreStudentList.size());
                dto.setStudentList(markupScoreStudentList);
                dto.setDepartmentName(course.getOpenDepartmentName());
                dto.setCourseName("[" + course.getCourseNo() + "]" + course.getCourseName());
                dto.setCredit(course.getCredit());
                // Year and semester come from the query, not from the row.
                dto.setAcademicYear(queryDto.getAcademicYear());
                dto.setSemesterCode(queryDto.getSemesterCode());
                //翻译
                dictionaryCache.setCache(dto,MarkupScoreRegisterDto.class);
                // Built after the dictionary pass on dto, and the semester name it reads is not
                // set anywhere else in this method; the academic year is parsed as an integer, so
                // year Y gives "Y-(Y+1)" plus the suffix and the name, and a null or non-numeric
                // year throws NumberFormatException.
                dto.setSemester(dto.getAcademicYear() + "-" + (Integer.valueOf(dto.getAcademicYear()) + 1) + "学年 " + dto.getSemesterCodeName());
                // The school is fetched once per course inside the loop; a null result leaves the
                // school name as copied.
                SchoolDto schoolDto = schoolBusiness.getItem();
                if (schoolDto != null) {
                    dto.setSchoolName(schoolDto.getSchoolName());
                }
                markupScoreEntryDtoList.add(dto);
            }

            // The page is rebuilt around the DTOs while keeping the DAO page's total row count.
            Page<MarkupScoreRegisterDto> pageModel = new Page(pageSize, pageIndex, page.getTotalRows());
            pageModel.setList(markupScoreEntryDtoList);
            pageModel.setPageIndex(pageIndex);
            pageModel.setTotalRows(page.getTotalRows());

        return pageModel;
    }

    @Override
    public int getMarkupScoreRegisterListSum(MarkupScoreEntryQueryDto queryDto) {
        // Counts course groups with the same query, matching the grouping used by
        // getMarkupScoreRegisterList.
        return markupScoreEntryDao.getCourseListNum(queryDto);
    }
    @Override
    public Page<MarkupScoreRegisterDto> getMarkupScoreEntryUserList(MarkupScoreEntryQueryDto queryDto, int pageIndex, int pageSize) {

        Page<MarkupScoreOperator> page = markupScoreOperatorDao.getPagedList(queryDto, pageIndex, pageSize);
        List<MarkupScoreOperator> courseList = page.getList();
        List<MarkupScoreRegisterDto> markupScoreEntryDtoList = new ArrayList<>();
        for (MarkupScoreOperator course : courseList) {
            MarkupScoreRegisterDto dto = new MarkupScoreRegisterDto();
            BeanUtils.copyProperties(course, dto);
            dto.setDepartmentName(course.getOpenDepartmentName());
            dto.setCourseName(course.getCourseName());
            // The entry user label, e.g. "[T01]" plus the name, is set only when a teacher number
            // is present; otherwise the copied value stays.
            if (StringUtils.isNoneBlank(course.getTeacherNo())) {
                dto.setEnterUserStr("[" + course.getTeacherNo() + "]" + course.getTeacherName());
            }
            markupScoreEntryDtoList.add(dto);
        }
        Page<MarkupScoreRegisterDto> pageModel = new Page(pageSize, pageIndex, page.getTotalRows());
        pageModel.setList(markupScoreEntryDtoList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());

        return pageModel;
    }


    /**
     * 获取补考申请开课单位下拉列表
     * @param queryDto
     * @return
     */
    @Override
    public List<SelectDto> getStartClassDepartmentSelectList(MarkupScoreEntryQueryDto queryDto) {
        // Options come back already filtered by the authority flag and are narrowed further below.
        List<SelectDto> selectList = departmentBusiness.getStartClassDepartmentSelectList(queryDto.getIsAuthority());
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Writes the session user id into the caller's query object, so the caller sees it
        // changed.
        queryDto.setUserId(userInfo.getUserId());
        List<String> openDepartmentIdList = getOpenDepartmentIdList(queryDto);
        //通过openDepartmentId过滤开课单位
        if(selectList!=null&&selectList.size()>0){
            // Walks backwards so each removal shifts only indexes already checked; e.g. with three
            // options, removing index 2 leaves 0 and 1 in place.
            for (int i =selectList.size()-1;i>=0;i--) {
                if(!openDepartmentIdList.contains(selectList.get(i).getValue())){
                    selectList.remove(i);
                }
            }
            // The department list is changed in place and returned; a null list comes back as
            // null.
            return selectList;
        }
        return selectList;
    }

    @Override
    public List<String> getOpenDepartmentIdList(MarkupScoreEntryQueryDto queryDto) {
        // Elements are cast to String below, so this query must return plain department id values;
        // blank ids are dropped.
        List<MarkupScoreOperator> markupScoreOperatorList = markupScoreOperatorDao.getOpenDepartmentIdList(queryDto);
        List<String> openDepartmentIdList = new ArrayList<>();
        if(markupScoreOperatorList!=null&&markupScoreOperatorList.size()>0){
            for (Object markupScoreOperator:markupScoreOperatorList) {
                String openDepartmentId = (String) markupScoreOperator;
                if (StringUtils.isNotBlank(openDepartmentId))
                openDepartmentIdList.add(openDepartmentId);
            }
            return openDepartmentIdList;
        }
        return openDepartmentIdList;
    }

    /**
     * 导出补考录入人文件
     * @param queryDto
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @Override
    public FileExportDto export(MarkupScoreEntryQueryDto  queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        // ResourceUtils.getFile needs the template to resolve to a file in the file system,
        // otherwise it throws FileNotFoundException.
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(this.exportTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Exports only the first page with size Constant.EXPORT_MAX_SIZE; rows past that limit are
        // left out.
        Page<MarkupScoreRegisterDto> page = getMarkupScoreEntryUserList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
        List<MarkupScoreRegisterDto> list = page.getList();
        ExportExcel<MarkupScoreRegisterDto> exportExcel = new ExportExcel<MarkupScoreRegisterDto>(path);
        // Fills the first sheet of the template from the DTO list with a fixed sheet name.
        exportExcel.createSheet("补考成绩录入人_", 0, list, MarkupScoreRegisterDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        // File name is a fixed prefix plus the formatted current date and an .xlsx suffix.
        fileExportDto.setFileName("补考成绩录入人_" + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }

    /**
     * 获取没有设置录入人的开课单位ID数
     * @param queryDto
     * @return
     */
    @Override
    public Integer getMarkUpEntryUserIdNoSetNum(MarkupScoreEntryQueryDto queryDto) {
        // Delegates to the operator DAO and returns its count unchanged.
        return markupScoreOperatorDao.getMarkUpEntryUserIdNoSetNum(queryDto);
    }
    /**
     * 教师查看补考录入信息
     */
    @Override
    public List<MarkupScoreEntryTeachDto> getMarkupScoreForTeachList(MarkupScoreEntryTeachQueryDto queryDto) {
        //获取当前用户
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Overwrites any entry user id the caller set, so a teacher sees only rows they entered.
        queryDto.setEntryUserId(userInfo.getUserId());
        List<MarkupScoreEntryTeach> dbList = markupScoreEntryTeachDao.getList(queryDto);
        List<MarkupScoreEntryTeachDto> markupScoreEntryTeachDtoList = new ArrayList<>();
        // Same 1-based index pattern as getMarkupScoreEntryList, but with no dictionary
        // translation pass.
        for (int i = 0; i < dbList.size(); i++) {
            MarkupScoreEntryTeach markupScoreEntryTeach = dbList.get(i);
            MarkupScoreEntryTeachDto markupScoreEntryTeachDto = new MarkupScoreEntryTeachDto();
            if (markupScoreEntryTeach != null) {
                BeanUtils.copyProperties(markupScoreEntryTeach, markupScoreEntryTeachDto);
            }
            markupScoreEntryTeachDto.setIndex(1 + i);
            markupScoreEntryTeachDtoList.add(markupScoreEntryTeachDto);
        }
        return markupScoreEntryTeachDtoList;
    }
}
