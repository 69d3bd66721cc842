package com.talrivex.gh.service.ejb;

import com.talrivex.gh.vo.SoTestResultMVO;
import com.talrivex.gh.vo.SoTestResultSVO;
import com.talrivex.im.vo.SasTestInterMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * webserverce服务的Local接口，内部使用的服务
 */
public interface SoTestResultSVRLocal extends EJBLocalObject{
    /**
     * 支持局数据交换
     */
    public SoTestResultMVO findByVO(SoTestResultSVO anSOTestResultSVO) throws AppException,SysException;

    /**
     * Has no doc comment of its own. It takes the work-order VO next to the result VO. Like every
     * method here, it reports failure only through AppException or SysException, because a local
     * interface does not declare RemoteException.
     */
    public void   saveFaultTestResult(SoTestResultSVO mvo,WoMVO woMVO) throws AppException,SysException;

    /**
     * 线路测试
     * @param  mvo SoTestResultMVO
     * @return List 第一个参数为成功或承兆信息(代码+承兆描述信息)[2]
     */
    public List lineTest(SoTestResultMVO mvo) throws AppException,SysException;

    /**
     * 端口复位
     * @param  mvo SoTestResultMVO
     * @return SasTestInterMVO
     */
    public SasTestInterMVO portReset(SoTestResultMVO mvo) throws AppException,SysException;

    /**
     * 端口状态查询
     * @param  mvo SoTestResultMVO
     * @return SasTestInterMVO
     */
    public SasTestInterMVO portStsQuery(SoTestResultMVO mvo) throws AppException,SysException;

    /**
     * 查询SoTestResult
     * @param anSOTestResultSVO SoTestResultSVO
     * @return List 包含SO_TEST_RESULT 放在第一个结构
     * @exception AppException
     */
    public List findSoTestResultByVO(SoTestResultSVO anSOTestResultSVO) throws AppException,SysException;

    /**
     * 查询SoTestResultItem
     * @param anSOTestResultSVO SoTestResultSVO
     * @return List 包含SO_TEST_RESULT_ITEM 放在第一个结构
     * @exception AppException
     */
    public List findSoTestResultItemByVO(SoTestResultSVO anSOTestResultSVO) throws AppException,SysException;

    /**
     * 单据流水号取单清单
     * @param soNbr String
     * @return SoTestResultMVO
     */
    public SoTestResultMVO getSoTestResultSoNbr(String soNbr) throws AppException,SysException;
    
    /**
     * Takes a work order and a province code and returns an untyped List. The element types are
     * set by the bean, not by this signature.
     */
    public List soTest(WoMVO woMVO, String provCode)throws AppException,SysException;
}
