/*
 * Manages student status-change records from registration through processing, cancellation,
 * listing and Excel export, for both staff screens and the student self-service side. Registering
 * creates an unprocessed record that snapshots the student's current grade, department, major,
 * class and three status codes. Processing marks the record passed or not passed; a pass writes
 * the after-values onto the student row and rebuilds the student's per-semester archive register
 * rows. Cancelling a passed record resets it to unprocessed and replays the snapshot through the
 * same student and register updates. Every write path first runs duplicate and
 * prerequisite-category checks, and the student-side write paths also require the current time to
 * fall inside the configured application window. Academic year and semester travel between client
 * and service as one "year_semester" string.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.EnumHelperUtil;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeRecordBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangePreConditionDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeRecordDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IApplySettingDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AcademicYearSemesterDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordChoiceDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDealDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.ApplySettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangePreConditionDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeCategory;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeDataSource;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeStatus;
import com.talvirio.metadata.enumeration.studentarchives.ApplyType;
import com.talvirio.metadata.enumeration.studentarchives.CurrentStatus;
import com.talvirio.metadata.enumeration.studentarchives.DataSource;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.metadata.enumeration.studentarchives.canBeConfirmedClass;
import com.talvirio.po.cu.edu.studentarchives.AlienChangePreCondition;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeRecord;
import com.talvirio.po.cu.edu.studentarchives.ApplySetting;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
@Transactional
public class AlienChangeRecordBusinessImpl implements IAlienChangeRecordBusiness
{
    @Resource
    private IAlienChangeRecordDao alienChangeRecordDao;
    /**
     * Stores the application window settings that applySetting writes and validateApplySetting
     * reads.
     */
    @Resource
    private IApplySettingDao applySettingDao;
    /**
     * Loads students for the before-snapshot and saves the after-values written by
     * updateStudentInfo.
     */
    @Resource
    private IStudentDao studentDao;
    /**
     * List and detail methods call setCache on their DTOs before they read semesterCodeName to
     * build the academic year label.
     */
    @Resource
    private DictionaryCache dictionaryCache;
    /**
     * Returns the prerequisite conditions of a change category; the preCategoryCode of each
     * condition is then looked up in the student's own records by both prerequisite checks.
     */
    @Resource
    private IAlienChangePreConditionDao preConditonDao;
    /**
     * Supplies the semester dictionary (code "XQ"), whose entries decide which semester rows
     * updateArchivesRegister creates for each academic year.
     */
    @Resource
    private IDictionaryBusiness dictionaryBusiness;
    /**
     * Reads and writes the per-year, per-semester archive register rows that are rebuilt after a
     * pass or a cancel.
     */
    @Resource
    private IArchivesRegisterDao archivesRegisterDao;

    /**
     * Classpath location of the Excel template for the registration list export, read from the
     * config property map through a Spring expression.
     */
    @Value("#{config['template.studentarchives.exportregister']}")
    private String exportRegisterTemplatePath;

    /**
     * Classpath location of the Excel template for the processing list export, used by exportDeal.
     */
    @Value("#{config['template.studentarchives.exportdeal']}")
    private String exportDealTemplatePath;

    /**
     * 学生异动申请列表显示
     **/
    @Override
    public List<AlienChangeRecordDto> getRegisterList(QueryAlienChangeRecordDto queryAlienChangeRecordDto)
    {
        // A blank selector gives an empty DTO, so the year and semester filters are set to null;
        // "2023_1" sets year 2023 and semester "1".
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(queryAlienChangeRecordDto.getAcademicYearSemester());
        queryAlienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        queryAlienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        // The same DAO query serves lists, duplicate checks and prerequisite checks; what it
        // returns depends on which filter fields the caller has set.
        List<AlienChangeRecord> pos = alienChangeRecordDao.getRegisterList(queryAlienChangeRecordDto);
        List<AlienChangeRecordDto> dtos = new ArrayList<>();
        // Running 1-based row number, shown on screen and in the export, assigned in the order the
        // DAO returns rows.
        int index = 0;

        for (AlienChangeRecord record : pos) {
            AlienChangeRecordDto dto = new AlienChangeRecordDto();
            // Copies same-named properties from the entity. Student, class, major and department
            // names are then read through the joined student, which needs its class, major and
            // department loaded, or the chain below throws NullPointerException.
            BeanUtils.copyProperties(record, dto);
            index++;
            dto.setIndex(index);
            dto.setStudentNo(record.getStudent().getStudentNo());
            dto.setStudentName(record.getStudent().getStudentName());
            dto.setSexCode(record.getStudent().getSexCode());
            dto.setDepartmentName(record.getStudent().getClassInfo().getMajor().getDepartment().getDepartmentName());
            dto.setMajorName(record.getStudent().getClassInfo().getMajor().getMajorName());
            dto.setClassName(record.getStudent().getClassInfo().getClassName());
            dto.setClassGrade(record.getStudent().getClassInfo().getGrade());
            //异动类别
            dto.setAlienChangeCategoryCodeName(record.getAlienChangeSetting().getCategoryName());
            //异动状态
            dto.setDealStatusName(EnumHelperUtil.getByIntegerTypeCode(AlienChangeStatus.class, "getValue", record.getDealStatus()).getDescribe());
            // The category label above comes from the joined change setting. The status label is
            // the description of the AlienChangeStatus constant whose getValue equals the record's
            // dealStatus.
            dtos.add(dto);
        }
        // Dictionary names are filled for the whole list first, because the next loop reads
        // semesterCodeName to build the label.
        dictionaryCache.setCache(dtos, AlienChangeRecordDto.class);
        for (AlienChangeRecordDto dto : dtos) {
            // Label example: academic year 2023 yields "2023-2024学年" followed by the semester's
            // dictionary name.
            String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年" + dto.getSemesterCodeName();
            dto.setAcademicYearSemester(name);
        }
        return dtos;
    }

    /**
     * 异动新增
     **/
    @Override
    public void register(String[] ids, AlienChangeRecordDto alienChangeRecordDto)
    {
        // The signed-in user becomes applyUserId on every record created below.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        //数据来源
        String dataSource = DataSource.DEPARTMENT.getValue();
        // System accounts are checked first, so an account that is both a system account and
        // education administration is recorded as OTHER; anyone else falls through to DEPARTMENT.
        if (DataAuthorityUtils.isSystemAccount()) {
            dataSource = DataSource.OTHER.getValue();
        }
        else if (DataAuthorityUtils.isEducationAdministration()) {
            dataSource = DataSource.EDUCATION.getValue();
        }
        // Year and semester are parsed before validation because the duplicate check filters on
        // them.
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(alienChangeRecordDto.getAcademicYearSemester());
        //学年学期
        alienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        alienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        //异动原因验证
        String remark = StringUtils.isEmpty(alienChangeRecordDto.getRemark()) ? "" : alienChangeRecordDto.getRemark().length() > 200 ? alienChangeRecordDto.getRemark().substring(0, 200) : alienChangeRecordDto.getRemark();
        // The remark is normalized: null or empty becomes "", and anything longer than 200
        // characters is cut to its first 200, so a 250-character reason keeps characters 0 to 199.
        alienChangeRecordDto.setRemark(remark);
        //新增学生异动记录验证
        validateRegister(ids, alienChangeRecordDto);
        // Validation above throws before anything is inserted, so one failing student stops the
        // whole batch. The students are then loaded in one query by the submitted ids.
        QueryStudentDto queryStudentDto = new QueryStudentDto();
        queryStudentDto.setIds(Arrays.asList(ids));
        List<Student> students = studentDao.getListByParams(queryStudentDto);
        //注册新增异动登记记录
        for (String id : ids) {
            // One record per submitted id, each with a fresh UUID and the shared form fields
            // copied from the DTO, including any after-values that were sent.
            AlienChangeRecord po = new AlienChangeRecord();
            BeanUtils.copyProperties(alienChangeRecordDto, po);
            po.setRecordId(IdGenerator.uuid());
            //学生异动来源
            po.setDataSourceCode(dataSource);
            //传入异动前数据
            for (Student student : students) {
                // The first loaded student whose user id contains this id supplies the
                // before-snapshot and the unprocessed, not-cancellable, not-deleted defaults, and
                // the match ends the search. When no student matches, those fields keep whatever
                // the DTO copy gave them.
                if (student.getUserId().contains(id)) {
                    //异动前年级
                    po.setBeforeGrade(student.getClassInfo().getGrade());
                    //异动前院系
                    po.setBeforeDepartmentId(student.getClassInfo().getMajor().getDepartmentId());
                    //异动前专业
                    po.setBeforeMajorId(student.getClassInfo().getMajorId());
                    //异动前班级
                    po.setBeforeClassId(student.getClassId());
                    //异动前学籍状态
                    po.setBeforeArchievesStatusCode(student.getArchievesStatusCode());
                    //异动前在校状态
                    po.setBeforeCurrentStatusCode(student.getCurrentStatusCode());
                    //异动前本校状态
                    po.setBeforeSchoolStatusCode(student.getSchoolStatusCode());
                    //设置非取消异动
                    po.setIsCancel(YesOrNo.NO.getValue());
                    //设置未处理状态
                    po.setDealStatus(AlienChangeStatus.UNDEAL.getValue());
                    //设置是为删除状态
                    po.setIsDeleted(IsDelete.NotDeleted.getValue());
                    break;
                }
            }
            // Set after the search, so the record belongs to the submitted id whether or not a
            // student matched.
            po.setUserId(id);
            po.setApplyUserId(userInfo.getUserId());
            po.setApplyTime(new Date());
            alienChangeRecordDao.register(po);
        }
    }

    /**
     * 异动更新
     **/
    @Transactional
    @Override
    public void update(AlienChangeRecordDto alienChangeRecordDto)
    {
        // update validates a single student, so the user id is wrapped in an array to reuse
        // validateRegister; the record id on the DTO makes the duplicate check skip the record
        // being edited.
        String[] ids = {alienChangeRecordDto.getUserId()};
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(alienChangeRecordDto.getAcademicYearSemester());
        //学年学期
        alienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        alienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        //异动原因验证
        String remark = StringUtils.isEmpty(alienChangeRecordDto.getRemark()) ? "" : alienChangeRecordDto.getRemark().length() > 200 ? alienChangeRecordDto.getRemark().substring(0, 200) : alienChangeRecordDto.getRemark();
        alienChangeRecordDto.setRemark(remark);
        //更新学生异动记录验证
        validateRegister(ids, alienChangeRecordDto);
        // Editing is allowed only while the stored record is still unprocessed; the check reads
        // the stored status, not the submitted one.
        AlienChangeRecord po = alienChangeRecordDao.getItem(alienChangeRecordDto.getRecordId());
        if (po.getDealStatus() != AlienChangeStatus.UNDEAL.getValue()) {
            throw new BusinessException("当前异动记录已经被处理了");
        }
        // Only non-null fields overwrite the stored record, so anything the form omits keeps its
        // stored value; the normalized remark is then assigned directly.
        BeanCopyUtil.copyPropertiesIgnoreNull(alienChangeRecordDto, po);
        po.setRemark(alienChangeRecordDto.getRemark());
        alienChangeRecordDao.update(po);
    }

    /**
     * 异动删除
     **/
    @Override
    public void delete(String[] ids)
    {
        // If any selected record has passed, the whole batch is rejected before anything changes.
        // Unprocessed and not-passed records are deleted logically by flag, so their rows stay in
        // the table.
        validateDeleteRegister(ids);
        for (String id : ids) {
            AlienChangeRecord po = alienChangeRecordDao.getItem(id);
            po.setIsDeleted(IsDelete.Deleted.getValue());
            alienChangeRecordDao.update(po);
        }
    }

    /**
     * 异动处理列表显示
     **/
    @Override
    public List<AlienChangeRecordDealDto> getDealList(QueryAlienChangeRecordDto queryAlienChangeRecordDto)
    {
        // The processing list parses the same "year_semester" selector as the registration list.
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(queryAlienChangeRecordDto.getAcademicYearSemester());
        queryAlienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        queryAlienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        // Same query as the registration list, with the data-source filter set to DEAL so the DAO
        // returns the processing view.
        queryAlienChangeRecordDto.setAlienChangeDataSource(AlienChangeDataSource.DEAL.getValue());
        List<AlienChangeRecord> pos = alienChangeRecordDao.getRegisterList(queryAlienChangeRecordDto);
        List<AlienChangeRecordDealDto> dtos = new ArrayList<>();
        int index = 0;
        for (AlienChangeRecord record : pos) {
            AlienChangeRecordDealDto dto = new AlienChangeRecordDealDto();
            BeanUtils.copyProperties(record, dto);
            index++;
            dto.setIndex(index);
            dto.setStudentNo(record.getStudent().getStudentNo());
            dto.setStudentName(record.getStudent().getStudentName());
            dto.setSexCode(record.getStudent().getSexCode());
            //异动前信息
            dto.setBeforeDepartmentName(record.getBeforeDepartment().getDepartmentName());
            // Before-department, major and class are read without a null guard. The after-values
            // below fall back to "", because a record that is not yet processed has no
            // after-department, major or class.
            dto.setBeforeMajorName(record.getBeforeMajor().getMajorName());
            dto.setBeforeClassName(record.getBeforeClassInfo().getClassName());
            dto.setBeforeGrade(record.getBeforeGrade());
            //异动后信息
            dto.setAfterDepartmentName(record.getAfterDepartment() == null ? "" : record.getAfterDepartment().getDepartmentName());
            dto.setAfterMajorName(record.getAfterMajor() == null ? "" : record.getAfterMajor().getMajorName());
            dto.setAfterClassName(record.getAfterClassInfo() == null ? "" : record.getAfterClassInfo().getClassName());
            dto.setAfterGrade(record.getAfterGrade());
            //异动类别
            dto.setAlienChangeCategoryCodeName(record.getAlienChangeSetting().getCategoryName());
            //异动处理状态
            dto.setDealStatusName(EnumHelperUtil.getByIntegerTypeCode(AlienChangeStatus.class, "getValue", record.getDealStatus()).getDescribe());
            dtos.add(dto);
        }
        // Names are filled for the whole list before the label loop reads semesterCodeName.
        dictionaryCache.setCache(dtos, AlienChangeRecordDealDto.class);
        for (AlienChangeRecordDealDto dto : dtos) {
            String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年" + dto.getSemesterCodeName();
            dto.setAcademicYearSemester(name);
        }
        return dtos;
    }

    /**
     * 异动信息处理
     **/
    @Transactional
    @Override
    public void deal(AlienChangeRecordDealDto dealDto)
    {
        // Order of work: validate, then load and check the stored record, then either record a
        // rejection only or, for any other status, write the record, the student row and the
        // archive register rows inside this one transaction.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        String[] userIds = {dealDto.getUserId()};
        //前置异动的校验
        AlienChangeRecordDto alienChangeRecordDto = new AlienChangeRecordDto();
        // The processing DTO is copied into a registration DTO so validateRegister can be reused.
        // With a record id present and dealStatus PASS, that call also requires after-grade,
        // department, major and class.
        BeanUtils.copyProperties(dealDto, alienChangeRecordDto);
        // Validation runs before the record is loaded, so a blocked change leaves everything
        // unchanged.
        validateRegister(userIds, alienChangeRecordDto);
        //异动信息
        AlienChangeRecord po = alienChangeRecordDao.getItem(dealDto.getRecordId());
        // A missing record, a record with no id, or a record flagged deleted cannot be processed.
        if (po == null || po.getRecordId() == null || po.getIsDeleted() == IsDelete.Deleted.getValue()) {
            throw new BusinessException("不存在当前记录，可能被删除");
        }
        // A record whose change category has since been disabled is refused.
        if (po.getAlienChangeSetting().getIsEnabled() == IsEnabled.Disable.getValue()) {
            throw new BusinessException("当前异动类别已被禁用，不能异动处理");
        }
        // Only an unprocessed record can be processed, so a second submit of the same record is
        // refused.
        if (po.getDealStatus() != AlienChangeStatus.UNDEAL.getValue()) {
            throw new BusinessException("当前异动记录已经被处理了，不能再次处理");
        }
        //不通过只更新异动记录；通过则再更新学生表的信息和学籍注册信息
        if (dealDto.getDealStatus().equals(AlienChangeStatus.NOTPASS.getValue())) {
            // Rejection branch: stores the document number, change date, issue date, handler and
            // time. It keeps isCancel at NO so validateCancel will refuse this record, and it
            // leaves the student and the register rows untouched.
            po.setDocumentSymbol(dealDto.getDocumentSymbol());
            po.setAlienChangeDate(dealDto.getAlienChangeDate());
            po.setIssueDate(dealDto.getIssueDate());
            po.setDealStatus(AlienChangeStatus.NOTPASS.getValue());
            po.setIsCancel(YesOrNo.NO.getValue());
            po.setDealTime(new Date());
            po.setDealUserId(userInfo.getUserId());
            alienChangeRecordDao.update(po);
        }
        else {
            // Pass branch, taken for any status other than NOTPASS. The deal status and other
            // non-null fields come from the request copy. The after-ids and status codes are then
            // assigned even when null, and isCancel YES is what later lets cancel accept this
            // record.
            BeanCopyUtil.copyPropertiesIgnoreNull(dealDto, po);
            po.setAfterDepartmentId(dealDto.getAfterDepartmentId());
            po.setAfterMajorId(dealDto.getAfterMajorId());
            po.setAfterClassId(dealDto.getAfterClassId());
            po.setAfterSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
            po.setAfterArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
            po.setAfterCurrentStatusCode(dealDto.getAfterCurrentStatusCode());
            po.setDocumentSymbol(dealDto.getDocumentSymbol());
            po.setIsCancel(YesOrNo.YES.getValue());
            po.setDealTime(new Date());
            po.setDealUserId(userInfo.getUserId());
            // The record is saved first. updateStudentInfo then overwrites the student with the
            // after-values, and updateArchivesRegister rebuilds the register rows from the
            // effective year on; it refuses an effective year earlier than the before-grade.
            alienChangeRecordDao.update(po);
            //1.更新学生表的信息
            updateStudentInfo(dealDto);
            //2.更新学生学籍注册信息
            updateArchivesRegister(userIds, dealDto, userInfo, false);
        }
    }

    /**
     * 异动信息取消
     **/
    @Transactional
    @Override
    public void cancel(String recordId, String userId)
    {
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // cancel reverses a passed record: it resets the record, restores the student from the
        // before-snapshot, then rebuilds the archive register rows.
        AlienChangeRecord po = alienChangeRecordDao.getItem(recordId);
        //取消当前学生异动处理
        validateCancel(po);
        // validateCancel has already required a passed, cancellable record with no later
        // unprocessed or passed record of the same student. The after-grade is kept here before it
        // is cleared, because the register rebuild below needs it as the before-grade.
        int afterGrade = po.getAfterGrade();
        // The record goes back to unprocessed, with every after-value, document field and handler
        // cleared and isCancel set to NO, so it can be processed again or deleted.
        po.setDealStatus(AlienChangeStatus.UNDEAL.getValue());
        po.setAfterGrade(null);
        po.setAfterDepartmentId(null);
        po.setAfterMajorId(null);
        po.setAfterClassId(null);
        po.setAfterSchoolStatusCode(null);
        po.setAfterCurrentStatusCode(null);
        po.setAfterArchievesStatusCode(null);
        po.setDocumentSymbol(null);
        po.setAlienChangeDate(null);
        po.setIssueDate(null);
        po.setIsCancel(YesOrNo.NO.getValue());
        po.setDealTime(null);
        po.setDealUserId(null);
        alienChangeRecordDao.update(po);
        // A synthetic processing DTO carries the before-snapshot as its after-values, so
        // updateStudentInfo writes the student back to the pre-change state; training level and
        // education system come from the before-major.
        AlienChangeRecordDealDto dealDto = new AlienChangeRecordDealDto();
        dealDto.setAfterGrade(po.getBeforeGrade());
        dealDto.setAfterSchoolStatusCode(po.getBeforeSchoolStatusCode());
        dealDto.setAfterCurrentStatusCode(po.getBeforeCurrentStatusCode());
        dealDto.setAfterArchievesStatusCode(po.getBeforeArchievesStatusCode());
        dealDto.setAfterClassId(po.getBeforeClassId());
        dealDto.setAfterTrainingLevelCode(po.getBeforeMajor().getTrainingLevelCode());
        dealDto.setAfterEducationSys(po.getBeforeMajor().getEducationSys());
        dealDto.setUserId(userId);
        //2.撤销学生学生表的信息
        updateStudentInfo(dealDto);
        //3.更新学生学籍注册信息
        String[] userIds = {userId};
        // Grades are set for the register rebuild: before-grade is the grade the change had set,
        // and after-grade is the original one. Example: an original grade of 2022 changed to 2023
        // gives beforeGrade 2023 and afterGrade 2022.
        dealDto.setBeforeGrade(afterGrade);
        dealDto.setAfterGrade(po.getBeforeGrade());
        dealDto.setUserId(userId);
        // Regenerated register rows carry this label as their remark instead of a category name.
        dealDto.setAlienChangeCategoryCodeName("取消异动");
        dealDto.setAcademicYear(po.getAcademicYear());
        dealDto.setSemesterCode(po.getSemesterCode());
        // isCancel true skips the effective-year check, and it allows rows of the effective year
        // beyond the restored education system to be deleted.
        updateArchivesRegister(userIds, dealDto, userInfo, true);
    }

    /**
     * 异动申请登记列表excel导出
     **/
    @Override
    public FileExportDto export(QueryAlienChangeRecordDto queryAlienChangeRecordDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException
    {
        // The classpath template is turned into an absolute file path; ResourceUtils.getFile
        // throws FileNotFoundException when the resource does not resolve to a file on the file
        // system.
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportRegisterTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Reuses getRegisterList, so the sheet has the same filters, row numbers and labels as the
        // screen; the query DTO's year and semester are overwritten by the parsed selector.
        List<AlienChangeRecordDto> list = this.getRegisterList(queryAlienChangeRecordDto);
        ExportExcel<AlienChangeRecordDto> exportExcel = new ExportExcel<>(path);
        exportExcel.createSheet("学生异动申请登记", 0, list, AlienChangeRecordDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        // The file name is the sheet title, "_", the current date formatted by DateUtils, and
        // ".xlsx".
        fileExportDto.setFileName(new StringBuilder().append("学生异动申请登记").append("_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
        return fileExportDto;
    }

    /**
     * 异动记录列表导出
     **/
    @Override
    public FileExportDto exportDeal(QueryAlienChangeRecordDto queryAlienChangeRecordDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException
    {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportDealTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Same pattern as export, with getDealList as the source, so the DEAL data-source filter
        // also applies to this sheet.
        List<AlienChangeRecordDealDto> list = this.getDealList(queryAlienChangeRecordDto);
        ExportExcel<AlienChangeRecordDealDto> exportExcel = new ExportExcel<>(path);
        exportExcel.createSheet("学生异动情况", 0, list, AlienChangeRecordDealDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName(new StringBuilder().append("学生异动情况").append("_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
        return fileExportDto;
    }

    /**
     * 申请设置
     **/
    @Override
    public void applySetting(ApplySettingDto applySettingDto)
    {
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        ApplySetting po = new ApplySetting();
        // Same-named fields are copied first; begin and end time, type, year and semester are then
        // set explicitly.
        BeanUtils.copyProperties(applySettingDto, po);
        //学年学期
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(applySettingDto.getAcademicYearSemester());
        //开始、结束时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Times must match "yyyy-MM-dd HH:mm"; any parse failure, including a missing value,
            // becomes the single date-format business error.
            po.setBeginTime(simpleDateFormat.parse(applySettingDto.getBeginTime()));
            po.setEndTime(simpleDateFormat.parse(applySettingDto.getEndTime()));
        }
        catch (Exception e) {
            throw new BusinessException("日期格式不正确");
        }
        // The type is fixed to the status-change application, the same type validateApplySetting
        // looks up later.
        po.setApplyType(ApplyType.AlienChange.getValue().toString());
        po.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        po.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        po.setUpdateUserId(userInfo.getUserId());
        po.setUpdateTime(new Date());
        // A blank setting id means a new setting with a fresh UUID; otherwise the row with the
        // submitted id is updated.
        if (StringUtils.isBlank(applySettingDto.getSettingId())) {
            po.setSettingId(IdGenerator.uuid());
            applySettingDao.add(po);
        }
        else {
            // Each save refreshes the update user and update time before the row is written.
            applySettingDao.update(po);
        }
    }

    /**
     * 获取异动申请设置
     **/
    @Override
    public ApplySettingDto getApplySettingItem(ApplySettingDto applySettingDto)
    {
        // With no matching setting, an empty DTO is returned rather than null.
        ApplySetting po = applySettingDao.getItem(applySettingDto);
        ApplySettingDto dto = new ApplySettingDto();
        if (po != null) {
            BeanUtils.copyProperties(po, dto);
            // Builds the "year_semester" selector that getAcademicYearAndSemester parses; for
            // example, year 2023 and semester "1" give "2023_1". Times are returned both as
            // "yyyy-MM-dd HH:mm" text and as Date values.
            dto.setAcademicYearSemester(po.getAcademicYear().toString() + "_" + po.getSemesterCode());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            dto.setBeginTime(simpleDateFormat.format(po.getBeginTime()));
            dto.setEndTime(simpleDateFormat.format(po.getEndTime()));
            dto.setBeginTimeD(po.getBeginTime());
            dto.setEndTimeD(po.getEndTime());
        }
        return dto;
    }

    /**
     * 查询异动登记记录
     **/
    @Override
    public AlienChangeRecordDto getRegisterItem(String recordId)
    {
        // Assumes the record exists and its student, class, major and department are loaded; the
        // selector string is rebuilt so the edit form can send it back to update.
        AlienChangeRecord po = alienChangeRecordDao.getItem(recordId);
        AlienChangeRecordDto dto = new AlienChangeRecordDto();
        BeanUtils.copyProperties(po, dto);
        dto.setStudentNo(po.getStudent().getStudentNo());
        dto.setStudentName(po.getStudent().getStudentName());
        dto.setDepartmentName(po.getStudent().getClassInfo().getMajor().getDepartment().getDepartmentName());
        dto.setMajorName(po.getStudent().getClassInfo().getMajor().getMajorName());
        dto.setClassName(po.getStudent().getClassInfo().getClassName());
        dto.setSchoolStatusCode(po.getStudent().getSchoolStatusCode());
        dto.setAcademicYearSemester(po.getAcademicYear().toString() + "_" + po.getSemesterCode());
        dictionaryCache.setCache(dto, AlienChangeRecordDto.class);
        return dto;
    }

    /**
     * 查询异动处理记录详情
     **/
    @Override
    public AlienChangeRecordDealDto getDealRegisterItem(String recordId)
    {
        // Detail for the processing form: before-values come from the snapshot and the
        // before-major, and the proposed after-statuses come from the change category's setting.
        AlienChangeRecord po = alienChangeRecordDao.getItem(recordId);
        AlienChangeRecordDealDto dto = new AlienChangeRecordDealDto();
        BeanUtils.copyProperties(po, dto);
        dto.setStudentNo(po.getStudent().getStudentNo());
        dto.setStudentName(po.getStudent().getStudentName());
        dto.setSexCode(po.getStudent().getSexCode());
        //异动前信息
        dto.setBeforeGrade(po.getBeforeGrade());
        dto.setBeforeDepartmentName(po.getBeforeDepartment().getDepartmentName());
        dto.setBeforeMajorName(po.getBeforeMajor().getMajorName());
        dto.setBeforeClassName(po.getBeforeClassInfo().getClassName());
        dto.setBeforeSchoolStatusCode(po.getBeforeSchoolStatusCode());
        dto.setBeforeArchievesStatusCode(po.getBeforeArchievesStatusCode());
        dto.setBeforeEducationSys(po.getBeforeMajor().getEducationSys());
        dto.setBeforeTrainingLevelCode(po.getBeforeMajor().getTrainingLevelCode());
        //是否可以确定层次/学制
        dto.setCanBeConfirmedClass(po.getAlienChangeSetting().getCanBeConfirmedClass());
        //确定的学制和层次字段
        dto.setConfirmClassCode(po.getAlienChangeSetting().getConfirmClassCode());
        //异动后信息
        if (po.getAlienChangeSetting().getCanBeConfirmedClass() == canBeConfirmedClass.NO.getValue()) {
            // When the category does not allow confirming class, after-training-level and
            // after-education-system default to the before-values; otherwise they stay as copied
            // from the record.
            dto.setAfterEducationSys(dto.getBeforeEducationSys());
            dto.setAfterTrainingLevelCode(dto.getBeforeTrainingLevelCode());
        }
        // The after-statuses are the category's defaults, not the record's stored after-values.
        dto.setAfterSchoolStatusCode(po.getAlienChangeSetting().getSchoolStatusCode());
        dto.setAfterCurrentStatusCode(po.getAlienChangeSetting().getCurrentStatusCode());
        dto.setAfterArchievesStatusCode(po.getAlienChangeSetting().getArchievesStatusCode());
        //是否禁用
        dto.setIsEnabled(po.getAlienChangeSetting().getIsEnabled());
        dictionaryCache.setCache(dto, AlienChangeRecordDealDto.class);
        return dto;
    }


    /**
     * 通过字符串获取学年学期的实体
     **/
    private AcademicYearSemesterDto getAcademicYearAndSemester(String academicYearSemester)
    {
        // Splits "year_semester": "2023_1" gives year 2023 and semester "1", and blank input gives
        // a DTO with both null. A value without "_" throws ArrayIndexOutOfBoundsException, and a
        // non-numeric year throws NumberFormatException.
        if (StringUtils.isBlank(academicYearSemester)) {
            return new AcademicYearSemesterDto();
        }
        AcademicYearSemesterDto dto = new AcademicYearSemesterDto();
        dto.setAcademicYear(Integer.parseInt((academicYearSemester.split("_")[0])));
        dto.setSemesterCode(academicYearSemester.split("_")[1]);
        return dto;
    }

    /**
     * 异动信息更新学生表的信息
     **/
    private void updateStudentInfo(AlienChangeRecordDealDto dealDto)
    {
        // Overwrites grade, the three status codes, class, training level and education system
        // with the DTO's after-values, nulls included. deal passes the processed values, and
        // cancel passes the before-snapshot.
        Student student = studentDao.getItem(dealDto.getUserId());
        //1.更新学生表信息
        //1.1学生表中的年级
        student.setGrade(dealDto.getAfterGrade());
        //1.2异动后本校状态
        student.setSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
        //1.3异动后在校状态
        student.setCurrentStatusCode(dealDto.getAfterCurrentStatusCode());
        //1.4异动后学籍状态
        student.setArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
        //1.5异动后的班级
        student.setClassId(dealDto.getAfterClassId());
        //1.6异动后的培养层次
        student.setTrainingLevelCode(dealDto.getAfterTrainingLevelCode());
        //1.7异动后的学制
        student.setEducationSystem(dealDto.getAfterEducationSys());
        studentDao.update(student);
    }

    /**
     * 异动处理信息更新学生学籍注册信息
     **/
    private void updateArchivesRegister(String[] userIds, AlienChangeRecordDealDto dealDto, UserInfo userInfo, Boolean isCancel)
    {
        // Loads every register row of the given users; both callers pass exactly one user.
        QueryArchivesRegisterDto queryRegister = new QueryArchivesRegisterDto();
        queryRegister.setUserIds(Arrays.asList(userIds));
        List<ArchivesRegister> archivesRegisters = archivesRegisterDao.getListByQueryObject(queryRegister);
        List<Integer> years = new ArrayList<>();
        // Collects the distinct academic years; when the user has no rows at all, nothing is
        // rebuilt.
        if (archivesRegisters != null && archivesRegisters.size() > 0) {
            for (ArchivesRegister archivesRegister : archivesRegisters) {
                if (!years.contains(archivesRegister.getAcademicYear())) {
                    years.add(archivesRegister.getAcademicYear());
                }
            }
        }
        else {
            return;
        }
        // Sorted ascending, so a year's index is its position among the student's registered
        // years; for example, [2021, 2022, 2023] puts 2023 at index 2.
        Collections.sort(years);
        // The effective year and semester come from the DTO; educationSys and afterYear decide how
        // many later years are generated.
        Integer academicYear = dealDto.getAcademicYear();
        String semesterCode = dealDto.getSemesterCode();
        //异动后学制
        Integer educationSys = dealDto.getAfterEducationSys();
        //异动后年级
        Integer afterYear = dealDto.getAfterGrade();
        // Outside a cancel, an effective year before the before-grade is refused, for example
        // grade 2022 with effective year 2021. The Integer operands are unboxed here, so a null
        // year or grade throws NullPointerException.
        if (!isCancel && academicYear < dealDto.getBeforeGrade()) {
            throw new BusinessException("不能处理生效学年早于当前年级的学生");
        }
        // Each generated year gets one row per entry of this semester dictionary.
        List<Dictionary> dictionaryList = dictionaryBusiness.getListByCode("XQ");
        //生效学年已有学籍注册：更新生效学年学期之后的数据，删除之后学年的数据，再按学制重新生成
        if (years.indexOf(academicYear) > -1) {
            // Effective year already registered. Rows of that year whose semester code sorts at or
            // after the effective semester are updated or deleted; this is a string comparison, so
            // "1" and "2" both qualify for "1". Earlier semesters of that year are left untouched.
            for (ArchivesRegister archivesRegister : archivesRegisters) {
                //1.更新生效年份相同学期更晚的数据
                if (archivesRegister.getAcademicYear().compareTo(academicYear) == 0 && archivesRegister.getSemesterCode().compareTo(semesterCode) >= 0) {
                    //1.1 取消异动且学制小于生效学年的序号时，删除该数据
                    if (educationSys < years.indexOf(academicYear) + 1 && isCancel) {
                        // Only on cancel: when the restored education system is smaller than the
                        // effective year's ordinal, the row is deleted. Example: with years [2021,
                        // 2022, 2023], effective year 2023 has ordinal 3, so education system 2
                        // deletes it.
                        archivesRegisterDao.delete((archivesRegister.getArchivesRegisterId()));
                    }
                    else {
                        //1.2 更新当前异动学年学期之后的数据
                        ArchivesRegister register = archivesRegisterDao.getItem(archivesRegister.getArchivesRegisterId());
                        register.setClassId(dealDto.getAfterClassId());
                        register.setSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
                        register.setArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
                        register.setUpdateUserId(userInfo.getUserId());
                        register.setUpdateTime(new Date());
                        archivesRegisterDao.update(register);
                    }
                }
            }
            //2.删除生效学年之后的数据
            for (ArchivesRegister archivesRegister : archivesRegisters) {
                // Every row in a later year is deleted; those years are regenerated below.
                if (archivesRegister.getAcademicYear().compareTo(academicYear) > 0) {
                    //2.1如果生效年份大于当前异动学年，就删除
                    archivesRegisterDao.delete((archivesRegister.getArchivesRegisterId()));
                }
            }
            //3.按学制剩余年数生成之后学年的学籍注册数据
            int numberYear = educationSys - (academicYear - afterYear + 1);
            // Remaining years = educationSys − (academicYear − afterYear + 1). Example: education
            // system 4, grade 2021 and effective year 2022 give 4 − 2 = 2, so years 2023 and 2024
            // are created with one row per semester. A result of zero or less creates none.
            for (Integer i = 0; i < numberYear; i++) {
                //学期
                for (Integer j = 0; j < dictionaryList.size(); j++) {
                    //生成新增的学籍注册数据
                    ArchivesRegister archivesRegister = new ArchivesRegister();
                    // New rows carry the after-class and after-statuses, with the category name,
                    // or the cancel label, as remark.
                    archivesRegister.setAcademicYear(academicYear + i + 1);
                    archivesRegister.setSemesterCode(dictionaryList.get(j).getCode());
                    archivesRegister.setUserId(dealDto.getUserId());
                    archivesRegister.setClassId(dealDto.getAfterClassId());
                    archivesRegister.setSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
                    archivesRegister.setArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
                    archivesRegister.setRemark(dealDto.getAlienChangeCategoryCodeName());
                    archivesRegister.setUpdateTime(new Date());
                    archivesRegister.setUpdateUserId(userInfo.getUserId());
                    archivesRegister.setCreateTime(new Date());
                    archivesRegister.setCreateUserId(userInfo.getUserId());
                    archivesRegisterDao.add(archivesRegister);
                }
            }
        }
        //生效学年没有学籍注册：删除生效学年学期之后的数据，再生成生效学年及之后学年的数据
        else {
            //1.删除异动生效学年学期之后的数据以及生效年份之后的数据
            for (ArchivesRegister archivesRegister : archivesRegisters) {
                // Effective year not registered. Rows after the effective point are deleted,
                // meaning rows in later years or rows of the same year at or after the effective
                // semester.
                if (archivesRegister.getAcademicYear().compareTo(academicYear) > 0 || (archivesRegister.getAcademicYear().compareTo(academicYear) == 0 && archivesRegister.getSemesterCode().compareTo(semesterCode) >= 0)) {
                    archivesRegisterDao.delete((archivesRegister.getArchivesRegisterId()));
                }
            }
            //2.生成生效学年中生效学期及之后学期的数据
            for (Integer j = 0; j < dictionaryList.size(); j++) {
                //生成新增的学籍注册数据
                ArchivesRegister archivesRegister = new ArchivesRegister();
                // In the effective year, only semesters whose dictionary code sorts at or after
                // the effective semester get a row; the object built for the other semesters is
                // discarded.
                if (dictionaryList.get(j).getCode().compareTo(semesterCode) >= 0) {
                    archivesRegister.setAcademicYear(academicYear);
                    archivesRegister.setSemesterCode(dictionaryList.get(j).getCode());
                    archivesRegister.setUserId(dealDto.getUserId());
                    archivesRegister.setClassId(dealDto.getAfterClassId());
                    archivesRegister.setSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
                    archivesRegister.setArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
                    archivesRegister.setRemark(dealDto.getAlienChangeCategoryCodeName());
                    archivesRegister.setUpdateTime(new Date());
                    archivesRegister.setUpdateUserId(userInfo.getUserId());
                    archivesRegister.setCreateTime(new Date());
                    archivesRegister.setCreateUserId(userInfo.getUserId());
                    archivesRegisterDao.add(archivesRegister);
                }
            }
            //3.按学制剩余年数生成之后学年的学籍注册数据
            int numberYear = educationSys - (academicYear - afterYear + 1);

            // Later years are regenerated with the same remaining-years count as in the other
            // branch.
            for (Integer i = 0; i < numberYear; i++) {
                //学期
                for (Integer j = 0; j < dictionaryList.size(); j++) {
                    //生成新增的学籍注册数据
                    ArchivesRegister archivesRegister = new ArchivesRegister();
                    archivesRegister.setAcademicYear(academicYear + i + 1);
                    archivesRegister.setSemesterCode(dictionaryList.get(j).getCode());
                    archivesRegister.setUserId(dealDto.getUserId());
                    archivesRegister.setClassId(dealDto.getAfterClassId());
                    archivesRegister.setSchoolStatusCode(dealDto.getAfterSchoolStatusCode());
                    archivesRegister.setArchievesStatusCode(dealDto.getAfterArchievesStatusCode());
                    archivesRegister.setRemark(dealDto.getAlienChangeCategoryCodeName());
                    archivesRegister.setUpdateTime(new Date());
                    archivesRegister.setUpdateUserId(userInfo.getUserId());
                    archivesRegister.setCreateTime(new Date());
                    archivesRegister.setCreateUserId(userInfo.getUserId());
                    archivesRegisterDao.add(archivesRegister);
                }
            }

        }
    }

    /**
     * 新增学生异动记录前校验
     **/
    private void validateRegister(String[] ids, AlienChangeRecordDto alienChangeRecordDto)
    {
        // The submitted student ids must be non-empty, and the form must be present.
        if (ids == null || ids.length == 0) {
            throw new BusinessException("请添加异动学生");
        }
        if (alienChangeRecordDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        //1.判断异动后的信息不能为空
        if (StringUtils.isNoneBlank(alienChangeRecordDto.getRecordId()) && alienChangeRecordDto.getDealStatus() == AlienChangeStatus.PASS.getValue()) {
            //异动后年级
            if (alienChangeRecordDto.getAfterGrade() == null || alienChangeRecordDto.getAfterGrade() == -1) {
                // After-values are required only when a record id exists and the status is PASS,
                // which is the processing path; a grade of -1 counts as unselected.
                throw new BusinessException("异动后年级不能为空");
            }
            //异动后院系
            if (StringUtils.isBlank(alienChangeRecordDto.getAfterDepartmentId())) {
                throw new BusinessException("异动后院系不能为空");
            }
            //异动后专业
            if (StringUtils.isBlank(alienChangeRecordDto.getAfterMajorId())) {
                throw new BusinessException("异动后专业不能为空");
            }
            //异动后班级
            if (StringUtils.isBlank(alienChangeRecordDto.getAfterClassId())) {
                throw new BusinessException("异动后班级不能为空");
            }
        }
        //2.判断是否学年学期、异动类别相同的情况下，记录状态为未处理、通过
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        // Check 1: any unprocessed or passed record of one of the students in the same year,
        // semester and category is a duplicate. The DAO receives the combined UNDEALPASS status
        // plus the two single status values.
        queryDto.setAcademicYear(alienChangeRecordDto.getAcademicYear());
        queryDto.setSemesterCode(alienChangeRecordDto.getSemesterCode());
        queryDto.setDealStatus(AlienChangeStatus.UNDEALPASS.getValue());
        queryDto.setUnDeal(AlienChangeStatus.UNDEAL.getValue());
        queryDto.setPass(AlienChangeStatus.PASS.getValue());
        queryDto.setAlienChangeCategoryCode(alienChangeRecordDto.getAlienChangeCategoryCode());
        List<AlienChangeRecord> list = getRepeatAlienChangeRecord(ids, queryDto, alienChangeRecordDto);
        if (list != null && list.size() > 0) {
            // Only the first conflicting record's student is named in the message.
            throw new BusinessException("同学期同异动类别下，学生：" + list.get(0).getStudent().getStudentName() + "已存在“未处理”或者“通过”的异动登记记录");
        }

        // Check 2: any unprocessed record of the student, in any year or category, blocks the
        // save; getRepeatAlienChangeRecord ignores the record being edited.
        QueryAlienChangeRecordDto queryUnDealDto = new QueryAlienChangeRecordDto();
        queryUnDealDto.setDealStatus(AlienChangeStatus.UNDEAL.getValue());
        List<AlienChangeRecord> unDeallist = getRepeatAlienChangeRecord(ids, queryUnDealDto, alienChangeRecordDto);
        if (unDeallist != null && unDeallist.size() > 0) {
            throw new BusinessException("学生：" + unDeallist.get(0).getStudent().getStudentName() + "存在“未处理”的异动登记记录");
        }
        //3.获取前置异动的校验
        List<AlienChangeRecord> preList = getAlienChangePreConditionList(ids, alienChangeRecordDto);
        // Check 3 fails when the prerequisite check returns records, meaning a student has records
        // of a prerequisite category but none of them has passed.
        if (preList != null && preList.size() > 0) {
            throw new BusinessException("学生：" + preList.get(0).getStudent().getStudentName() + "需要完成前置异动");
        }
    }

    /**
     * 异动信息删除的合法性
     **/
    private void validateDeleteRegister(String[] recordIds)
    {
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        //查询要删除的记录中处理状态为通过的记录
        queryDto.setDealStatus(AlienChangeStatus.PASS.getValue());
        // Any selected record that has passed blocks the whole deletion.
        queryDto.setRecordIds(Arrays.asList(recordIds));
        List<AlienChangeRecord> list = getAlienChangeStatus(queryDto);
        if (list.size() > 0) {
            throw new BusinessException("只能删除处理状态为未处理、不通过的登记记录");
        }
    }

    /**
     * 按查询条件获取异动记录
     **/
    private List<AlienChangeRecord> getAlienChangeStatus(QueryAlienChangeRecordDto queryDto)
    {
        // Thin wrapper around the shared list query.
        List<AlienChangeRecord> list = alienChangeRecordDao.getRegisterList(queryDto);
        return list;
    }

    /**
     * 判断是否存在异动重复
     **/
    private List<AlienChangeRecord> getRepeatAlienChangeRecord(String[] ids, QueryAlienChangeRecordDto queryDto, AlienChangeRecordDto alienChangeRecordDto)
    {
        List<AlienChangeRecord> list = new ArrayList<>();
        // Queries student by student and stops at the first student with hits, so the result holds
        // only that student's records or is empty. The shared queryDto's userId is overwritten on
        // each pass.
        for (String id : ids) {
            //判断是是否有异动重复的记录
            queryDto.setUserId(id);
            list = alienChangeRecordDao.getRegisterList(queryDto);
            if (list.size() > 0) {
                break;
            }
        }
        //当前记录编号不为空，表明是异动记录的更新
        if (StringUtils.isNotEmpty(alienChangeRecordDto.getRecordId())) {
            //判断查到的记录是否全部是当前正在更新的记录
            boolean isUpdate = false;
            // When editing, hits that consist only of the edited record mean no conflict and give
            // an empty list, while one foreign hit returns every hit. Example: editing R1, the
            // hits [R1] give [], and [R1, R2] give both.
            if (list.size() > 0) {
                for (AlienChangeRecord alienChangeRecord : list) {
                    if (!alienChangeRecordDto.getRecordId().equals(alienChangeRecord.getRecordId())) {
                        isUpdate = true;
                        break;
                    }
                }
                if (!isUpdate) {
                    return new ArrayList<>();
                }
                else {
                    return list;
                }
            }
        }
        return list;
    }

    /**
     * 获取前置异动的列表
     **/
    private List<AlienChangeRecord> getAlienChangePreConditionList(String[] ids, AlienChangeRecordDto alienChangeRecordDto)
    {
        // Returns null when the category has no prerequisites or every student has a passed
        // prerequisite. Returns records when a student has prerequisite records but none has
        // passed, and throws for the other failures.
        List<AlienChangeRecord> pos = new ArrayList<>();
        QueryAlienChangePreConditionDto queryDto = new QueryAlienChangePreConditionDto();
        queryDto.setCategoryCode(alienChangeRecordDto.getAlienChangeCategoryCode());
        List<AlienChangePreCondition> preList = preConditonDao.getPreConditionList(queryDto);
        if (preList != null && preList.size() != 0) {
            // For each student and each prerequisite category, loads that student's unprocessed or
            // passed records of the prerequisite category.
            for (String id : ids) {
                boolean isExistPass = false;
                int preNum = 0;
                for (AlienChangePreCondition preCondition : preList) {
                    QueryAlienChangeRecordDto queryAlienChangeRecordDto = new QueryAlienChangeRecordDto();
                    queryAlienChangeRecordDto.setUserId(id);
                    queryAlienChangeRecordDto.setDealStatus(AlienChangeStatus.UNDEALPASS.getValue());
                    queryAlienChangeRecordDto.setUnDeal(AlienChangeStatus.UNDEAL.getValue());
                    queryAlienChangeRecordDto.setPass(AlienChangeStatus.PASS.getValue());
                    queryAlienChangeRecordDto.setAlienChangeCategoryCode(preCondition.getPreCategoryCode());
                    pos = alienChangeRecordDao.getRegisterList(queryAlienChangeRecordDto);
                    if (pos.size() > 0) {
                        // A passed prerequisite sets isExistPass. For HFRXZG and QXRXZG the
                        // student must then be in BAOLIURUXUEZIGE status, and for HFXJ and QXXJ in
                        // TINGXUE status; otherwise the scan of this prerequisite's hits ends.
                        for (AlienChangeRecord aRecord : pos) {
                            //当前学生存在前置异动通过
                            if (aRecord.getDealStatus() == AlienChangeStatus.PASS.getValue()) {
                                //是否存在通过的情况
                                isExistPass = true;
                                //异动类别为HFRXZG或QXRXZG时，学生当前状态必须为保留入学资格
                                if ((alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.HFRXZG.getValue()) || alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.QXRXZG.getValue())) && !aRecord.getStudent().getCurrentStatusCode().equals(CurrentStatus.BAOLIURUXUEZIGE.getValue())) {
                                    // This message names the BLRXZG category description as the
                                    // missing prerequisite, and the next one names BLXJ.
                                    throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "前置异动不是" + AlienChangeCategory.BLRXZG.getDescribe());
                                    //异动类别为HFXJ或QXXJ时，学生当前状态必须为停学
                                }
                                else if ((alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.HFXJ.getValue()) || alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.QXXJ.getValue())) && !aRecord.getStudent().getCurrentStatusCode().equals(CurrentStatus.TINGXUE.getValue())) {
                                    throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "前置异动不是" + AlienChangeCategory.BLXJ.getDescribe());
                                }
                                else {
                                    break;
                                }
                                //存在未处理前置异动，不让新增异动登记
                            }
                            else if (!StringUtils.isNoneEmpty(alienChangeRecordDto.getRecordId())) {
                                //当前是新增学生异动
                                if (aRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
                                    // A new registration, with no record id, is refused while any
                                    // prerequisite record is unprocessed. When editing, an
                                    // unprocessed prerequisite other than the edited record is
                                    // refused in the next branch.
                                    throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "存在前置异动未处理");
                                }
                            }
                            else if (!aRecord.getRecordId().equals(alienChangeRecordDto.getRecordId()) && aRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
                                //更新学生异动记录
                                throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "存在前置异动未处理");
                            }
                        }
                    }
                    else if (!isExistPass) {
                        //当前学生不存在前置异动，并且没有存在前置异动且通过的的情况
                        preNum++;
                        //所有配置的前置异动都没有记录
                        if (preNum >= preList.size()) {
                            // preNum counts prerequisites with no records while none has passed.
                            // When every configured prerequisite has no records, for example two
                            // configured and both empty, the whole check fails.
                            throw new BusinessException("当前异动需要完成前置异动");
                        }
                    }
                }
                //当前学生不存在前置异动通过时返回查询到的记录
                if (!isExistPass && pos.size() > 0) {
                    // With no passed prerequisite, the hits of the last prerequisite queried are
                    // returned for the caller's error message, and later students are not checked.
                    return pos;
                }
            }
            // Every student got through, so there are no blocking records.
            return null;
        }
        else {
            //不需要前置异动处理
            return null;
        }
    }

    /**
     * 验证取消异动
     **/
    private void validateCancel(AlienChangeRecord alienChangeRecord)
    {
        // Cancel needs a loaded record with isCancel YES and a passed status.
        if (alienChangeRecord == null) {
            throw new BusinessException("无法获取取消异动的学生");
        }
        // Registration, rejection and a previous cancel all set isCancel to NO, so those records
        // cannot be cancelled.
        if (alienChangeRecord.getIsCancel() != null && alienChangeRecord.getIsCancel() == YesOrNo.NO.getValue()) {
            throw new BusinessException("不能取消异动当前学生");
        }
        if (alienChangeRecord.getDealStatus() == AlienChangeStatus.NOTPASS.getValue()) {
            throw new BusinessException("当前学生异动状态为不通过");
        }
        if (alienChangeRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
            throw new BusinessException("当前学生异动状态为未处理");
        }
        //能否取消当前学生异动，取决于是否还存在异动记录是否存在更晚的记录
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        // Loads the student's unprocessed and passed records to enforce newest-first cancelling.
        queryDto.setUserId(alienChangeRecord.getUserId());
        queryDto.setDealStatus(AlienChangeStatus.UNDEALPASS.getValue());
        queryDto.setUnDeal(AlienChangeStatus.UNDEAL.getValue());
        queryDto.setPass(AlienChangeStatus.PASS.getValue());
        List<AlienChangeRecord> aList = alienChangeRecordDao.getRegisterList(queryDto);
        if (aList == null || aList.size() <= 0) {
            return;
        }
        for (AlienChangeRecord aRecord : aList) {
            // Another record counts as later when its deal time, or its apply time if it is not
            // yet processed, is after this record's deal time. Example: this record was processed
            // at T, and another applied at T+1 and still unprocessed blocks the cancel.
            if (!alienChangeRecord.getRecordId().equals(aRecord.getRecordId()) && (aRecord.getDealTime() != null ? aRecord.getDealTime().getTime() : aRecord.getApplyTime().getTime()) > alienChangeRecord.getDealTime().getTime()) {
                throw new BusinessException("应该先取消当前学生更晚时间的“未处理、通过”的学籍异动记录");
            }
        }
    }

    /**
     * 更新异动选课处理状态
     **/
    @Transactional
    @Override
    public void updateChoiceProcessStatus(AlienChangeRecordChoiceDto alienChangeRecordChoiceDto)
    {
        // Every input is validated before any lookup; a year of -1 is treated as unset.
        if (alienChangeRecordChoiceDto == null) {
            throw new BusinessException("无效参数，不能进行操作");
        }
        if (StringUtils.isEmpty(alienChangeRecordChoiceDto.getUserId())) {
            throw new BusinessException("学生Id参数传入错误，不能进行操作");
        }
        if (alienChangeRecordChoiceDto.getAcademicYear() == null || alienChangeRecordChoiceDto.getAcademicYear() == -1) {
            throw new BusinessException("学年参数参数传入错误，不能进行操作");
        }
        if (StringUtils.isEmpty(alienChangeRecordChoiceDto.getSemesterCode())) {
            throw new BusinessException("学期参数传入错误，不能进行操作");
        }
        if (StringUtils.isEmpty(alienChangeRecordChoiceDto.getAlienChangeCategoryCode())) {
            throw new BusinessException("异动类别参数传入错误，不能进行操作");
        }
        if (alienChangeRecordChoiceDto.getChoiceProcessStatus() == null) {
            throw new BusinessException("异动选课处理状态传入错误，不能进行操作");
        }
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        queryDto.setAcademicYear(alienChangeRecordChoiceDto.getAcademicYear());
        queryDto.setSemesterCode(alienChangeRecordChoiceDto.getSemesterCode());
        //查询当前学生的指定异动类别记录
        queryDto.setUserId(alienChangeRecordChoiceDto.getUserId());
        queryDto.setAlienChangeCategoryCode(alienChangeRecordChoiceDto.getAlienChangeCategoryCode());
        // Uses a separate DAO query; exactly one matching record must exist for the student, year,
        // semester and category.
        List<AlienChangeRecord> alienChangeRecords = alienChangeRecordDao.getRegisterListbyParams(queryDto);
        if (alienChangeRecords == null || alienChangeRecords.size() <= 0) {
            throw new BusinessException("没有当前学生的异动记录");
        }
        if (alienChangeRecords.size() > 1) {
            throw new BusinessException("当前异动类别的记录有多条，无法处理");
        }
        String recordId = alienChangeRecords.get(0).getRecordId();
        // Reloads the record by id and requires it to have passed before storing the choice
        // process status.
        AlienChangeRecord po = alienChangeRecordDao.getItem(recordId);
        if (po.getDealStatus() != AlienChangeStatus.PASS.getValue()) {
            throw new BusinessException("不能操作状态为非通过的异动记录");
        }
        po.setChoiceProcessStatus(alienChangeRecordChoiceDto.getChoiceProcessStatus());
        alienChangeRecordDao.update(po);
    }

    /**
     * 学生端查询学生个人发起的异动列表
     **/
    @Override
    public List<AlienChangeRecordDealDto> getStudentRegisterList(QueryAlienChangeRecordDto queryAlienChangeRecordDto)
    {
        // Student side: the user filter is forced to the session user, the data source is set to
        // STUDENTSERVICE, and isAuthority is false. The year and semester fields are used as sent,
        // because the selector string is not parsed here.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        queryAlienChangeRecordDto.setUserId(userInfo.getUserId());
        queryAlienChangeRecordDto.setAlienChangeDataSource(AlienChangeDataSource.STUDENTSERVICE.getValue());
        queryAlienChangeRecordDto.setIsAuthority(false);
        List<AlienChangeRecord> pos = alienChangeRecordDao.getRegisterList(queryAlienChangeRecordDto);
        List<AlienChangeRecordDealDto> dtos = new ArrayList<>();
        int index = 0;
        for (AlienChangeRecord record : pos) {
            AlienChangeRecordDealDto toDto = new AlienChangeRecordDealDto();
            BeanUtils.copyProperties(record, toDto);
            index++;
            toDto.setIndex(index);
            //异动类型
            toDto.setAlienChangeCategoryCodeName(record.getAlienChangeSetting().getCategoryName());
            //异动状态
            toDto.setDealStatusName(EnumHelperUtil.getByIntegerTypeCode(AlienChangeStatus.class, "getValue", record.getDealStatus()).getDescribe());
            dtos.add(toDto);
        }
        // Names are filled before the label loop reads semesterCodeName.
        dictionaryCache.setCache(dtos, AlienChangeRecordDealDto.class);
        for (AlienChangeRecordDealDto dto : dtos) {
            //学年学期
            dto.setAcademicYearSemester(dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年" + dto.getSemesterCodeName());
        }
        return dtos;
    }

    /**
     * 学生端的异动新增
     **/
    @Override
    public void studentAdd(AlienChangeRecordDto alienChangeRecordDto)
    {
        // 校验申请设置
        validateApplySetting();
        // 获取学生信息
        UserSession userSession = UserSessionContext.getUserSession();
        // The application window has already been checked; the user id now comes from the session,
        // and the data source is STUDENT regardless of what was sent.
        UserInfo userInfo = userSession.getUserInfo();
        alienChangeRecordDto.setUserId(userInfo.getUserId());
        alienChangeRecordDto.setDataSourceCode(DataSource.STUDENT.getValue());
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(alienChangeRecordDto.getAcademicYearSemester());
        //学年学期
        alienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        alienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        //新增异动操作
        //1.新增前验证
        validateStudentRegister(alienChangeRecordDto);
        // Loaded after validation; the student's class and major must be loaded to build the
        // snapshot.
        Student student = studentDao.getItem(userInfo.getUserId());
        //2.注册新增异动登记记录
        AlienChangeRecord po = new AlienChangeRecord();
        BeanUtils.copyProperties(alienChangeRecordDto, po);
        // Same before-snapshot and defaults as staff registration, plus applyDate; the remark is
        // stored as sent.
        po.setRecordId(IdGenerator.uuid());
        //获取异动前信息
        //异动前年级
        po.setBeforeGrade(student.getClassInfo().getGrade());
        //异动前院系
        po.setBeforeDepartmentId(student.getClassInfo().getMajor().getDepartmentId());
        //异动前专业
        po.setBeforeMajorId(student.getClassInfo().getMajorId());
        //异动前班级
        po.setBeforeClassId(student.getClassId());
        //异动前学籍状态
        po.setBeforeArchievesStatusCode(student.getArchievesStatusCode());
        //异动前在校状态
        po.setBeforeCurrentStatusCode(student.getCurrentStatusCode());
        //异动前本校状态
        po.setBeforeSchoolStatusCode(student.getSchoolStatusCode());
        //设置非取消异动
        po.setIsCancel(YesOrNo.NO.getValue());
        //设置未处理状态
        po.setDealStatus(AlienChangeStatus.UNDEAL.getValue());
        //设置是为删除状态
        po.setIsDeleted(IsDelete.NotDeleted.getValue());
        // The owner and the applicant are both the session user.
        po.setUserId(userInfo.getUserId());
        po.setApplyUserId(userInfo.getUserId());
        po.setApplyTime(new Date());
        po.setApplyDate(new Date());
        alienChangeRecordDao.register(po);
    }

    /**
     * 学生端学生发起的异动登记更新
     **/
    @Override
    public void studentUpdate(AlienChangeRecordDto alienChangeRecordDto)
    {
        // 校验申请设置
        validateApplySetting();
        // The window check above runs first; the user id is then forced to the session user before
        // validation.
        AcademicYearSemesterDto academicYearSemesterDto = getAcademicYearAndSemester(alienChangeRecordDto.getAcademicYearSemester());
        //学年学期
        alienChangeRecordDto.setAcademicYear(academicYearSemesterDto.getAcademicYear());
        alienChangeRecordDto.setSemesterCode(academicYearSemesterDto.getSemesterCode());
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        alienChangeRecordDto.setUserId(userInfo.getUserId());
        //更新学生异动记录验证
        validateStudentRegister(alienChangeRecordDto);
        AlienChangeRecord po = alienChangeRecordDao.getItem(alienChangeRecordDto.getRecordId());
        // A record that belongs to another student is reported exactly like a missing one.
        if (po == null || !userInfo.getUserId().equals(po.getUserId())) {
            throw new BusinessException("不存在当前记录，可能被删除");
        }
        // Only unprocessed records can be edited.
        if (po.getDealStatus() != AlienChangeStatus.UNDEAL.getValue()) {
            throw new BusinessException("当前异动记录已经被处理了，无法修改");
        }
        // Non-null fields overwrite the stored record; the status is then reset to unprocessed, so
        // the request cannot change it.
        BeanCopyUtil.copyPropertiesIgnoreNull(alienChangeRecordDto, po);
        po.setDealStatus(AlienChangeStatus.UNDEAL.getValue());
        po.setRemark(alienChangeRecordDto.getRemark());
        alienChangeRecordDao.update(po);
    }

    /**
     * 学生端学生发起的异动登记的删除
     **/
    @Transactional
    @Override
    public void studentDelete(String[] ids)
    {
        // 校验申请设置
        validateApplySetting();
        //删除对应的记录
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        // The selected records are loaded with isAuthority off; a passed or not-passed record
        // blocks the whole batch.
        queryDto.setRecordIds(Arrays.asList(ids));
        queryDto.setIsAuthority(false);
        List<AlienChangeRecord> list = getAlienChangeStatus(queryDto);
        if (list != null && list.size() > 0) {
            for (AlienChangeRecord alienChangeRecord : list) {
                if (alienChangeRecord.getDealStatus().equals(AlienChangeStatus.PASS.getValue()) || alienChangeRecord.getDealStatus().equals(AlienChangeStatus.NOTPASS.getValue())) {
                    throw new BusinessException("当前异动记录已经被处理了，无法删除。");
                }
            }
        }
        //逻辑删除
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Each id must exist and belong to the session user; a failure partway through rolls back
        // the earlier flags through the transaction.
        for (String id : ids) {
            AlienChangeRecord po = alienChangeRecordDao.getItem(id);
            if (po == null || !userInfo.getUserId().equals(po.getUserId())) {
                throw new BusinessException("不存在当前记录，可能被删除");
            }
            po.setIsDeleted(IsDelete.Deleted.getValue());
            alienChangeRecordDao.update(po);
        }
    }

    /**
     * 学生端学生自己发起的异动详情
     **/
    @Override
    public AlienChangeRecordDealDto getStudentItem(String recordId)
    {
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Only the owner may view the record; anyone else gets the not-found message.
        AlienChangeRecord po = alienChangeRecordDao.getItem(recordId);
        if (po == null || !userInfo.getUserId().equals(po.getUserId())) {
            throw new BusinessException("不存在当前记录，可能被删除");
        }
        AlienChangeRecordDealDto dto = new AlienChangeRecordDealDto();
        BeanUtils.copyProperties(po, dto);
        dto.setStudentNo(po.getStudent().getStudentNo());
        dto.setStudentName(po.getStudent().getStudentName());
        dto.setSexCode(po.getStudent().getSexCode());
        //异动类别
        dto.setAlienChangeCategoryCodeName(po.getAlienChangeSetting().getCategoryName());
        //异动前信息
        dto.setBeforeGrade(po.getBeforeGrade());
        dto.setBeforeDepartmentName(po.getBeforeDepartment().getDepartmentName());
        dto.setBeforeMajorName(po.getBeforeMajor().getMajorName());
        dto.setBeforeClassName(po.getBeforeClassInfo().getClassName());
        dto.setBeforeSchoolStatusCode(po.getBeforeSchoolStatusCode());
        dto.setBeforeArchievesStatusCode(po.getBeforeArchievesStatusCode());
        dto.setBeforeEducationSys(po.getBeforeMajor().getEducationSys());
        dto.setBeforeTrainingLevelCode(po.getBeforeMajor().getTrainingLevelCode());
        //异动后信息
        if (po.getDealStatus().equals(AlienChangeStatus.PASS.getValue())) {
            // After-values are shown only once the record has passed, with "" or 0 when the
            // after-major, department, class or category setting is missing; the statuses come
            // from the category defaults.
            dto.setAfterDepartmentName(po.getAfterDepartment() == null ? "" : po.getAfterDepartment().getDepartmentName());
            dto.setAfterMajorName(po.getAfterMajor() == null ? "" : po.getAfterMajor().getMajorName());
            dto.setAfterClassName(po.getAfterClassInfo() == null ? "" : po.getAfterClassInfo().getClassName());
            dto.setAfterEducationSys(po.getAfterMajor() == null ? 0 : po.getAfterMajor().getEducationSys());
            dto.setAfterTrainingLevelCode(po.getAfterMajor() == null ? "" : po.getAfterMajor().getTrainingLevelCode());
            dto.setAfterSchoolStatusCode(po.getAlienChangeSetting() == null ? "" : po.getAlienChangeSetting().getSchoolStatusCode());
            dto.setAfterArchievesStatusCode(po.getAlienChangeSetting() == null ? "" : po.getAlienChangeSetting().getArchievesStatusCode());
        }
        dictionaryCache.setCache(dto, AlienChangeRecordDealDto.class);
        // The label is built after the dictionary names are filled, for example "2023-2024学年" plus
        // the semester name.
        dto.setAcademicYearSemester(dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年" + dto.getSemesterCodeName());
        //异动处理状态名称
        dto.setDealStatusName(EnumHelperUtil.getByIntegerTypeCode(AlienChangeStatus.class, "getValue", dto.getDealStatus()).getDescribe());
        return dto;
    }


    /**
     * 学生端新增申请异动的验证
     **/
    private void validateStudentRegister(AlienChangeRecordDto alienChangeRecordDto)
    {
        if (alienChangeRecordDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        //1.判断是否学年学期、异动类别相同的情况下，记录状态为未处理、通过
        QueryAlienChangeRecordDto queryDto = new QueryAlienChangeRecordDto();
        // Loads every unprocessed or passed record of the student, across all years and
        // categories.
        queryDto.setDealStatus(AlienChangeStatus.UNDEALPASS.getValue());
        queryDto.setUnDeal(AlienChangeStatus.UNDEAL.getValue());
        queryDto.setPass(AlienChangeStatus.PASS.getValue());
        queryDto.setUserId(alienChangeRecordDto.getUserId());
        queryDto.setIsAuthority(false);
        List<AlienChangeRecord> list = getStudentRepeatAlienChangeRecord(queryDto, alienChangeRecordDto);
        if (list != null && list.size() > 0) {
            for (AlienChangeRecord alienChangeRecord : list) {
                // Editing: an unprocessed record of the same category, or any listed record with
                // the same year, semester and category, blocks the save.
                if (StringUtils.isNotEmpty(alienChangeRecordDto.getRecordId())) {
                    //更新记录时，同异动类别存在未处理的记录则不能继续
                    if (alienChangeRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue() && alienChangeRecord.getAlienChangeCategoryCode().equals(alienChangeRecordDto.getAlienChangeCategoryCode())) {
                        throw new BusinessException("当前存在未处理的异动记录，不能申请新的学籍异动。");
                        //判断当前学生是否存在同一学期下的同异动类别
                    }
                    else if (alienChangeRecord.getAcademicYear().equals(alienChangeRecordDto.getAcademicYear()) && alienChangeRecord.getSemesterCode().equals(alienChangeRecordDto.getSemesterCode()) && alienChangeRecord.getAlienChangeCategoryCode().equals(alienChangeRecordDto.getAlienChangeCategoryCode())) {
                        throw new BusinessException("同学期同异动类别下，学生：" + list.get(0).getStudent().getStudentName() + "已存在“未处理”或者“通过”的异动登记记录");
                    }
                }
                else {
                    //新增的异动记录
                    if (alienChangeRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
                        // New request: any unprocessed record blocks it, and a passed record
                        // blocks it only when it has the same year, semester and category.
                        throw new BusinessException("当前存在未处理的异动记录，不能申请新的学籍异动。");
                        //判断当前学生是否存在同一学期下的同异动类别
                    }
                    else if (alienChangeRecord.getAcademicYear().equals(alienChangeRecordDto.getAcademicYear()) && alienChangeRecord.getSemesterCode().equals(alienChangeRecordDto.getSemesterCode()) && alienChangeRecord.getAlienChangeCategoryCode().equals(alienChangeRecordDto.getAlienChangeCategoryCode())) {
                        throw new BusinessException("同学期同异动类别下，学生：" + list.get(0).getStudent().getStudentName() + "已存在“未处理”或者“通过”的异动登记记录");
                    }
                }
            }
        }
        //2.获取前置异动的校验
        List<AlienChangeRecord> preList = getStudentAlienChangePreConditionList(alienChangeRecordDto);
        // Prerequisite check; a non-empty result means prerequisite records exist but none of them
        // has passed.
        if (preList != null && preList.size() > 0) {
            throw new BusinessException("学生：" + preList.get(0).getStudent().getStudentName() + "需要完成前置异动");
        }
    }

    /**
     * 判断是否存在异动重复
     **/
    private List<AlienChangeRecord> getStudentRepeatAlienChangeRecord(QueryAlienChangeRecordDto queryDto, AlienChangeRecordDto alienChangeRecordDto)
    {
        // When editing, if the edited record is among the hits with its category unchanged, an
        // empty list skips every duplicate check; otherwise all hits are returned. Example:
        // editing R1 in category A with hits [R1 (A), R2] gives [], while switching R1 to B
        // returns both.
        List<AlienChangeRecord> list = alienChangeRecordDao.getRegisterList(queryDto);
        //当前记录编号不为空，表明是异动记录的更新
        if (StringUtils.isNotEmpty(alienChangeRecordDto.getRecordId())) {
            boolean isUpdate = false;
            if (list.size() > 0) {
                for (AlienChangeRecord alienChangeRecord : list) {
                    //正在更新的记录且异动类别未变
                    if (alienChangeRecordDto.getRecordId().equals(alienChangeRecord.getRecordId()) && alienChangeRecordDto.getAlienChangeCategoryCode().equals(alienChangeRecord.getAlienChangeCategoryCode())) {
                        isUpdate = true;
                        break;
                    }
                }
                if (isUpdate) {
                    return new ArrayList<>();
                }
                else {
                    return list;
                }
            }
        }
        return list;
    }

    /**
     * 获取前置异动的列表
     **/
    private List<AlienChangeRecord> getStudentAlienChangePreConditionList(AlienChangeRecordDto alienChangeRecordDto)
    {
        // Single-student version of the staff prerequisite check, run with isAuthority off.
        List<AlienChangeRecord> pos = new ArrayList<>();
        QueryAlienChangePreConditionDto queryDto = new QueryAlienChangePreConditionDto();
        queryDto.setCategoryCode(alienChangeRecordDto.getAlienChangeCategoryCode());
        List<AlienChangePreCondition> preList = preConditonDao.getPreConditionList(queryDto);
        if (preList == null || preList.size() == 0) {
            //不需要前置异动处理
            return null;
        }
        // isExistPass and preNum carry across prerequisites; preNum reaching the number of
        // prerequisites throws.
        boolean isExistPass = false;
        int preNum = 0;
        for (AlienChangePreCondition preCondition : preList) {
            QueryAlienChangeRecordDto queryAlienChangeRecordDto = new QueryAlienChangeRecordDto();
            queryAlienChangeRecordDto.setUserId(alienChangeRecordDto.getUserId());
            queryAlienChangeRecordDto.setDealStatus(AlienChangeStatus.UNDEALPASS.getValue());
            queryAlienChangeRecordDto.setUnDeal(AlienChangeStatus.UNDEAL.getValue());
            queryAlienChangeRecordDto.setPass(AlienChangeStatus.PASS.getValue());
            queryAlienChangeRecordDto.setAlienChangeCategoryCode(preCondition.getPreCategoryCode());
            queryAlienChangeRecordDto.setIsAuthority(false);
            pos = alienChangeRecordDao.getRegisterList(queryAlienChangeRecordDto);
            if (pos.size() > 0) {
                for (AlienChangeRecord aRecord : pos) {
                    //当前学生存在前置异动通过
                    if (aRecord.getDealStatus() == AlienChangeStatus.PASS.getValue()) {
                        //是否存在通过的情况
                        isExistPass = true;
                        //异动类别为HFRXZG或QXRXZG时，学生当前状态必须为保留入学资格
                        if ((alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.HFRXZG.getValue()) || alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.QXRXZG.getValue())) && !aRecord.getStudent().getCurrentStatusCode().equals(CurrentStatus.BAOLIURUXUEZIGE.getValue())) {
                            // Here the message names the required current status instead of a
                            // category.
                            throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "当前状态不是" + CurrentStatus.BAOLIURUXUEZIGE.getDescribe());
                            //异动类别为HFXJ或QXXJ时，学生当前状态必须为停学
                        }
                        else if ((alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.HFXJ.getValue()) || alienChangeRecordDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.QXXJ.getValue())) && !aRecord.getStudent().getCurrentStatusCode().equals(CurrentStatus.TINGXUE.getValue())) {
                            throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "当前状态不是" + CurrentStatus.TINGXUE.getDescribe());
                        }
                        else {
                            break;
                        }
                        //存在未处理前置异动，不让新增异动登记
                    }
                    else if (!StringUtils.isNoneEmpty(alienChangeRecordDto.getRecordId())) {
                        //当前是新增学生异动
                        if (aRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
                            // The same unprocessed-prerequisite rules apply as in the staff check:
                            // blocked for a new request, and blocked on edit unless the hit is the
                            // edited record.
                            throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "存在前置异动未处理");
                        }
                    }
                    else if (!aRecord.getRecordId().equals(alienChangeRecordDto.getRecordId()) && aRecord.getDealStatus() == AlienChangeStatus.UNDEAL.getValue()) {
                        //更新学生异动记录
                        throw new BusinessException("学生：" + aRecord.getStudent().getStudentName() + "存在前置异动未处理");
                    }
                }
            }
            else if (!isExistPass) {
                //当前学生不存在前置异动，并且没有存在前置异动且通过的的情况
                preNum++;
                //所有配置的前置异动都没有记录
                if (preNum >= preList.size()) {
                    throw new BusinessException("当前异动需要完成前置异动");
                }
            }
        }
        //存在前置异动且通过的情况直接返回null
        if (isExistPass) {
            // Any passed prerequisite clears the check.
            return null;
        }
        else {
            // Otherwise the hits of the last prerequisite are returned; they may be empty when
            // that last prerequisite had no records.
            return pos;
        }
    }

    /**
     * 验证申请设置
     **/
    private void validateApplySetting()
    {
        ApplySettingDto applySettingDto = new ApplySettingDto();
        applySettingDto.setApplyType(ApplyType.AlienChange.getValue().toString());
        // The window is the setting found by type alone; no year or semester is sent.
        ApplySetting po = applySettingDao.getItem(applySettingDto);
        if (po == null || po.getBeginTime() == null || po.getEndTime() == null) {
            throw new BusinessException("不在异动申请时间范围内，请与教务处管理员联系");
        }
        Date nowDate = new Date();
        // Inclusive on both ends, so a current time equal to the begin or the end time passes.
        if (nowDate.compareTo(po.getBeginTime()) >= 0 && nowDate.compareTo(po.getEndTime()) <= 0) {
            return;
        }
        throw new BusinessException("不在异动申请时间范围内，请与教务处管理员联系");
    }

}
