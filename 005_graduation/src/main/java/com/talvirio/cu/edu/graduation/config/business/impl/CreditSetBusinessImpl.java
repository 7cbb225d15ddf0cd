/*
 * Manages credit requirements for a graduating year, grade, department and major, one row per
 * credit type. fixDetailByMajor adds a zero-requirement row for each credit type not yet present,
 * getListByMajor reads the existing rows and renames their credit fields into DTO properties, and
 * update writes back only the required credit of rows found by id. The list and fix methods read
 * through creditSetDetailDao, while fix and update write through creditSetDao. Inputs are checked
 * before any DAO call, and failures raise BusinessException.
 */
package com.talvirio.cu.edu.graduation.config.business.impl;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.business.ICreditSetBusiness;
import com.talvirio.cu.edu.graduation.config.dao.ICreditListDao;
import com.talvirio.cu.edu.graduation.config.dao.ICreditSetDao;
import com.talvirio.cu.edu.graduation.config.dao.ICreditSetDetailDao;
import com.talvirio.cu.edu.graduation.config.dao.IGraduateCourseScoreSetDao;
import com.talvirio.cu.edu.graduation.config.dto.CreditSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CreditStatisticsDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.CreditType;
import com.talvirio.po.cu.edu.graduation.CreditSet;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetDetail;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetStatistics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学分设置业务逻辑实现
 */
@Service
@Transactional
public class CreditSetBusinessImpl implements ICreditSetBusiness {
    /**
     * Written by fixDetailByMajor through add and by update through getItem and update.
     */
    @Resource
    private ICreditSetDao creditSetDao;
    @Resource
    private IGraduateCourseScoreSetDao courseScoreSetDao;
    /**
     * Source of the paged statistics rows.
     */
    @Resource
    private ICreditListDao creditListDao;
    @Resource
    private IGraduateStudentDao graduateStudentDao;
    /**
     * Looks up existing credit rows for one major; shared by getListByMajor and fixDetailByMajor.
     */
    @Resource
    private ICreditSetDetailDao creditSetDetailDao;



    @Override
    public Page<CreditStatisticsDto> getPageByDeparment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception{

        // Only the graduating year is checked; unlike the course score version, no dictionary
        // cache step follows the conversion.
        Integer graduateYear = requirementQueryDto.getGraduateYear();
        if(graduateYear==null||graduateYear<=0){
            throw new BusinessException("毕业年届参数错误");
        }
        Page<GraduateCreditSetStatistics> graduateCreditSetStatisticsPage = this.creditListDao.getPage(requirementQueryDto,pageIndex,pageSize);
        List<GraduateCreditSetStatistics> graduateCreditSetStatisticsList = graduateCreditSetStatisticsPage.getList();

        List<CreditStatisticsDto> creditStatisticsDtoList = new ArrayList<>();
        if(graduateCreditSetStatisticsList!=null&&graduateCreditSetStatisticsList.size()>0){
            for (int i = 0;i<graduateCreditSetStatisticsList.size();i++) {
                GraduateCreditSetStatistics graduateCreditSetStatistics = graduateCreditSetStatisticsList.get(i);
                CreditStatisticsDto creditStatisticsDto = new CreditStatisticsDto(graduateCreditSetStatistics);
                creditStatisticsDtoList.add(creditStatisticsDto);
            }
        }
        // Index and total rows are overwritten from the DAO page so the result matches what the
        // DAO used.
        Page<CreditStatisticsDto> creditStatisticsDtoPage = new Page<>(pageSize,pageIndex,graduateCreditSetStatisticsPage.getTotalRows());
        creditStatisticsDtoPage.setList(creditStatisticsDtoList);
        creditStatisticsDtoPage.setPageIndex(graduateCreditSetStatisticsPage.getPageIndex());
        creditStatisticsDtoPage.setTotalRows(graduateCreditSetStatisticsPage.getTotalRows());

        return creditStatisticsDtoPage;
    }

    @Override
    @Transactional
    public List<CreditSetDto> getListByMajor(RequirementQueryDto requirementQueryDto) throws Exception{

        // All four keys are required: year and grade must be positive, and department and major
        // must be non-empty and not "-1".
        Integer graduateYear = requirementQueryDto.getGraduateYear();
        if(graduateYear==null||graduateYear<=0){
            throw new BusinessException("毕业年届参数错误");
        }
        Integer grade = requirementQueryDto.getGrade();
        if(grade==null||grade<=0){
            throw new BusinessException("年级参数错误");
        }
        String departmentId = requirementQueryDto.getDepartmentId();
        if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
            throw new BusinessException("院系参数错误");
        }
        String majorId = requirementQueryDto.getMajorId();
        if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
            throw new BusinessException("专业参数错误");
        }
        List<GraduateCreditSetDetail> creditSetDetailLists = this.creditSetDetailDao.getList(requirementQueryDto);
        List<CreditSetDto> creditSetDtoList = new ArrayList<>();
        if(creditSetDetailLists!=null&&creditSetDetailLists.size()>0){
            for (GraduateCreditSetDetail creditSetDetail:creditSetDetailLists){
                CreditSetDto creditSetDto = new CreditSetDto();
                // copyProperties copies only same-named properties, so the three credit values,
                // whose names differ (creditOpened to openCredit, creditPlaned to planCredit,
                // creditRequire to requireCredit), are set by hand below.
                BeanUtils.copyProperties(creditSetDetail,creditSetDto);
                creditSetDto.setOpenCredit(creditSetDetail.getCreditOpened());
                creditSetDto.setPlanCredit(creditSetDetail.getCreditPlaned());
                creditSetDto.setRequireCredit(creditSetDetail.getCreditRequire());

                creditSetDtoList.add(creditSetDto);
            }
        }
        // Empty list, never null, when no rows match.
        return creditSetDtoList;
    }

    @Override
    @Transactional
    public void fixDetailByMajor(RequirementQueryDto requirementQueryDto) throws Exception{

        Integer graduateYear = requirementQueryDto.getGraduateYear();
        if(graduateYear==null||graduateYear<=0){
            throw new BusinessException("毕业年届参数错误");
        }
        Integer grade = requirementQueryDto.getGrade();
        if(grade==null||grade<=0){
            throw new BusinessException("年级参数错误");
        }
        String departmentId = requirementQueryDto.getDepartmentId();
        if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
            throw new BusinessException("院系参数错误");
        }
        String majorId = requirementQueryDto.getMajorId();
        if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
            throw new BusinessException("专业参数错误");
        }
        List<GraduateCreditSetDetail> creditSetDetailLists = this.creditSetDetailDao.getList(requirementQueryDto);

        CreditType[] creditTypeArr = CreditType.values();
        // Shortcut: when the row count equals the number of CreditType constants the method
        // returns without writing; it compares counts, not which types are present.
        if(creditSetDetailLists!=null&&creditSetDetailLists.size()==creditTypeArr.length){
            return;
        }
        // Starts from every type value and strikes out each one already present; whatever remains
        // gets a new row.
        List<Integer> typeToAdd = new ArrayList<>();
        for (int j=0;j<creditTypeArr.length;j++){
            typeToAdd.add(creditTypeArr[j].getValue());
        }
        if(creditSetDetailLists!=null&&creditSetDetailLists.size()>0){
            for (int i = 0;i<creditSetDetailLists.size();i++) {
                GraduateCreditSetDetail graduateCreditSetDetail = creditSetDetailLists.get(i);
                Integer creditType = graduateCreditSetDetail.getCreditType();
                // The break removes one entry per existing row, and remove(j) with an int removes
                // by position. With four types and rows holding two of them, two values remain and
                // two rows are added.
                for (int j=0;j<typeToAdd.size();j++){
                    if(creditType==typeToAdd.get(j)){
                         typeToAdd.remove(j);
                        break;
                    }
                }
            }
        }
        // Each missing type gets its own add call with a fresh uuid, required credit 0.00 and the
        // four query keys.
        if(typeToAdd.size()>0){
            for(int j=0;j<typeToAdd.size();j++) {
                CreditSet creditset = new CreditSet();
                creditset.setCreditSetId(IdGenerator.uuid());
                creditset.setCreditRequire(0.00);
                creditset.setCreditType(typeToAdd.get(j));
                creditset.setDepartmentId(requirementQueryDto.getDepartmentId());
                creditset.setGrade(requirementQueryDto.getGrade());
                creditset.setGraduateYear(requirementQueryDto.getGraduateYear());
                creditset.setMajorId(requirementQueryDto.getMajorId());
                this.creditSetDao.add(creditset);
            }
        }
    }

    @Override
    @Transactional
    public void update(List<CreditSetDto> creditSetDtoList) {
        // A null or empty list and null entries are skipped, as are ids with no stored row,
        // without any error. Only the required credit is taken from the DTO; the other fields of
        // the stored row stay as loaded.
        if(creditSetDtoList!=null&&creditSetDtoList.size()>0){
            for (int i = 0;i<creditSetDtoList.size();i++) {
                CreditSetDto creditSetDto = creditSetDtoList.get(i);
                if(creditSetDto!=null){
                    CreditSet creditSet = this.creditSetDao.getItem(creditSetDto.getCreditSetId());
                    if(creditSet!=null){
                        creditSet.setCreditRequire(creditSetDto.getRequireCredit());
                        this.creditSetDao.update(creditSet);
                    }
                }
            }
        }
    }



}
